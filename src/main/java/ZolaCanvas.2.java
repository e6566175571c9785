import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Painting routines for the menu and background screens,
 * the light lines, the outlined boxes and the font setup.
 */
public class ZolaCanvas extends FullCanvas implements Runnable {

	//background images
	Image Moai,Efu;
	Image[] AniLogo = new Image[10];

	byte CurgameStatus;

	boolean BGDraw;

	/**
	 * Shared loop counter; each background method leaves it at 3.
	 */
	int i;

	public void LightDraw(Graphics g)
	{
		g.setColor(255,255,0);
		g.drawLine(4, 23, 30, 38);
		g.drawLine(4, 22, 30, 38);
		g.drawLine(4, 21, 30, 38);
		g.drawLine(4, 20, 30, 38);
		g.drawLine(4, 19, 30, 38);
		g.drawLine(4, 18, 30, 37);
		g.drawLine(4, 17, 30, 37);
		g.drawLine(3, 7, 40, 38);
		g.drawLine(3, 6, 40, 38);
		g.drawLine(3, 5, 40, 38);
		g.drawLine(3, 4, 40, 38);
		g.drawLine(4, 4, 40, 38);
		g.drawLine(5, 4, 40, 37);
		g.drawLine(6, 4, 40, 37);
		g.drawLine(7, 4, 40, 37);
		g.drawLine(8, 4, 40, 37);
		g.drawLine(9, 4, 40, 37);
		g.drawLine(10,4, 40, 37);
		g.drawLine(11,4, 41, 37);
		g.drawLine(12,4, 41, 37);
	}

	public void MenuBG(Graphics g)
	{
		BGDraw=false;
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0,0,85);
		g.fillRect(0, 0, this.getWidth(), 40);
		for(i=0;i<4;i++)
		{
			DirectGraphics directGC = DirectUtils.getDirectGraphics(g);
			// Manipulation 90 is DirectGraphics.ROTATE_90 and anchor 20 is TOP|LEFT; rotated
			// strips stack at y 0, 47, 94 and 141 on both edges.
			directGC.drawImage(AniLogo[9], 0,i*47, 20, 90);
			directGC.drawImage(AniLogo[9], 124,i*47, 20, 90);
		}
		for(i=0;i<3;i++)
		{
			g.drawImage(AniLogo[8], 0+i*60,0,20);
			g.drawImage(AniLogo[8], 0+i*60,124,20);
		}
		// Drawn over the frame tiles, then partly covered by the logos.
		LightDraw(g);
		g.drawImage(AniLogo[6], 3,16,20);
		if(CurgameStatus==2 || CurgameStatus==4)
		{
			g.drawImage(AniLogo[0], 3,78,20);
			// Anchor 0 is treated as TOP|LEFT.
			g.drawImage(AniLogo[2], 50,87, 0);
		}
		g.drawImage(AniLogo[7], 94,24,20);
	}

	public void drawBack(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0,0,85);
		g.fillRect(0, 0, this.getWidth(), 40);
		g.drawImage(Efu, (46),this.getHeight()-20, 20);
		g.drawImage(Moai,0,this.getHeight()-20, 20);
		for(i=0;i<4;i++)
		{
			DirectGraphics directGC = DirectUtils.getDirectGraphics(g);
			directGC.drawImage(AniLogo[9], 0,i*47, 20, 90);
			directGC.drawImage(AniLogo[9], 124,i*47, 20, 90);
		}
		for(i=0;i<3;i++)
		{
			g.drawImage(AniLogo[8], 0+i*60,0,20);
			g.drawImage(AniLogo[8], 0+i*60,124,20);
		}
		LightDraw(g);
		g.drawImage(AniLogo[6], 3,16,20);
		g.drawImage(AniLogo[7], 94,24,20);
		g.drawImage(AniLogo[0], 3,60,20);

		if(CurgameStatus==2)
		{
			g.drawImage(AniLogo[2], 50,69, 0);
		}
	}

	public void DrawBox1(Graphics g) {
		g.setColor(182,182,171);
		g.fillRect(0, 0, 127,35);
		g.setColor(0);
		// The outline covers width plus one pixel, spanning x 0 to 127 and y 0 to 35, one pixel
		// past the fill on the right and bottom.
		g.drawRect(0, 0, 127,35);
	}
	public void DrawBox2(Graphics g) {
		g.setColor(182,182,171);
		g.fillRect(0, 108, 127,19);
		g.setColor(0);
		g.drawRect(0, 108, 127,19);
	}

	public void FontSet(Graphics g)
	{
		g.setColor(0xff,0xff,0xff);
		// Face 0, style 1, size 8 are FACE_SYSTEM, STYLE_BOLD, SIZE_SMALL.
		g.setFont(Font.getFont(0, 1, 8));
	}

}
