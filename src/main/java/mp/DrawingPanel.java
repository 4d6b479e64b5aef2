package mp;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

class DrawingPanel extends Panel
{
    protected Image img = null;	// Imagem a ser desenhada no painel.
    protected int pnl_w;	// Largura do painel.
    int img_w;			// Largura da imagem.
    int img_h;			// Altura da imagem.

    void DrawingPanel()
    {
	img = null;
	img_h = -1;
	img_w = -1;
	pnl_w = -1;
    }

    void setImage(Image _img, int _pnl_w)
    {
	img = _img;
	pnl_w = _pnl_w;

	// AWT returns -1 for both sizes while the image is not yet loaded.
	img_w = img.getWidth(this);
	img_h = img.getHeight(this);
    }

    public void paint(Graphics g)
    {
	super.paint(g);
    
	if(img != null) {
	    // Centers the image horizontally; a 370 wide panel and a 300 wide image give x = 35.
	    int pnl_x = (pnl_w - img_w) / 2;
	    int pnl_y = 0;
	    
	    setSize(pnl_w, img_h);
	    g.drawImage(img, pnl_x, pnl_y, this);
	}
    }
}
