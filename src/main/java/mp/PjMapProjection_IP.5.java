package mp;

import java.applet.AppletContext;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;
import jv.project.PjProject_IP;

public class PjMapProjection_IP extends PjProject_IP
		implements ItemListener, ActionListener
{
/////////////////////////////////////////////////////////////////
// 			Class Members
/////////////////////////////////////////////////////////////////

	// The user interface.
	//
	protected PjMapProjection		m_pjMapProjection;
	protected Button 				encButton;
	protected String 				encURL;
	protected Button 				zoomIncButton;
	protected Button 				zoomDecButton;
	protected Button 				x_transIncButton;
	protected Button 				x_transDecButton;
	protected Button 				y_transIncButton;
	protected Button 				y_transDecButton;
	protected Button                resetButton;

	/** Handle action command issued by buttons.
	  */
	public void actionPerformed(ActionEvent e) {
		// Every branch below dereferences m_pjMapProjection, so events that arrive before it is
		// set are ignored.
		if (m_pjMapProjection == null)
				return;
			Object source = e.getSource();
			// The sidebar buttons.
			// The encyclopedia button shows the corresponding webpage.
			if (source == encButton) {
				AppletContext appletContext=m_pjMapProjection.appletContext;
				// Without an applet context nothing is shown. A malformed or null encURL is only
				// printed, so the remaining buttons still work.
				try {
					if (appletContext != null) {
						appletContext.showDocument(new URL(encURL), "_blank");
					}
				} catch (MalformedURLException ex) {
					System.out.println(ex.toString());
				}
			}
			if (source == zoomIncButton) {
				// The scale is always rebuilt from the initial scale times the accumulated
				// correction, so rounding never compounds on the scale itself. Two clicks give a
				// correction of 64/81, about 0.79.
				m_pjMapProjection.mp.setScaleCorrection(m_pjMapProjection.mp.getScaleCorrection() * 8.0 / 9.0);
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial()*m_pjMapProjection.mp.getScaleCorrection());
				m_pjMapProjection.mp.repaint();
				}
			if (source == zoomDecButton) {
				// The factor 9/8 undoes one 8/9 step exactly, apart from floating-point rounding.
				m_pjMapProjection.mp.setScaleCorrection(m_pjMapProjection.mp.getScaleCorrection() * 9.0 / 8.0);
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial()*m_pjMapProjection.mp.getScaleCorrection());

				m_pjMapProjection.mp.repaint();
				}
			if (source == x_transDecButton) {
				// Panning moves the center by 10 units per click, whatever the zoom.
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterX() -10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == x_transIncButton) {
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterX() + 10);
				m_pjMapProjection.mp.repaint();
				}
			// Screen y grows downwards, so moving down increases the center's y.
			if (source == y_transDecButton) {
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterY() + 10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == y_transIncButton) {
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterY() - 10);
				m_pjMapProjection.mp.repaint();
				}
			if (source == resetButton) {
				// Reset also returns the longitude and latitude center to 0, 0.
				m_pjMapProjection.mp.setScaleCorrection(1.0);
				m_pjMapProjection.mp.setScale(m_pjMapProjection.mp.getScaleInitial());
				m_pjMapProjection.mp.setCenterX(m_pjMapProjection.mp.getCenterXInitial());
				m_pjMapProjection.mp.setCenterY(m_pjMapProjection.mp.getCenterYInitial());
				m_pjMapProjection.mp.setLonCenter(0.0);
				m_pjMapProjection.mp.setLatCenter(0.0);
				m_pjMapProjection.mp.repaint();
			}
			}
	}
