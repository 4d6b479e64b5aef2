// Stand-in for JavaView's PsImage (JavaView is not served by any registry): an image loaded from
// a URL.
package jv.objectGui;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class PsImage {
	protected URL m_url;
	protected Image m_image;

	public PsImage(URL url) { m_url = url; }

	/** Reads the image; without a readable one getImage answers null. */
	public void loadImage() {
		try {
			m_image = m_url == null ? null : ImageIO.read(m_url);
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	public Image getImage() { return m_image; }
}
