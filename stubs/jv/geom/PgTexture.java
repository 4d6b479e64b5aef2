// Stand-in for JavaView's PgTexture (JavaView is not served by any registry): holds a texture
// image and its blending mode; the wireframe display does not render it.
package jv.geom;

import java.awt.Image;

public class PgTexture {
	protected Image m_image;
	protected int m_blendingMode;

	public void setImage(Image image) { m_image = image; }
	public void setBlendingMode(int mode) { m_blendingMode = mode; }
}
