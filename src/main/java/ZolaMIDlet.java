/*
 * Shows one ZolaCanvas and runs its game between startApp and pauseApp or destroyApp.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ZolaMIDlet extends MIDlet {

	ZolaCanvas canvas;

	protected void startApp() {
		// startApp runs again on resume, so the canvas is made only once and then restarted.
		if (canvas == null) {
			canvas = new ZolaCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
		canvas.gameStart();
	}

	protected void pauseApp() {
		canvas.gameStop();
	}

	protected void destroyApp(boolean unconditional) {
		canvas.gameStop();
	}
}
