/*
 * Checks the game end to end, from the intro and menus through the four missions, failure, pause,
 * training, help and about, to exit; rule tests pin single rules, most of them by setting fields
 * directly. startPhone fills the static shown once, and every other test builds its own canvas c
 * on shown.midlet. frame, key, toMenu and toMission stack on one another, each one starting where
 * the one before it leaves the game. The status values read here are 1 intro and loading, 2 menu,
 * 3 play, 4 cleared, 5 failed, 6 help, 7 about and 8 training.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Plays the game as the phone runs it: MicroEmulator starts ZolaMIDlet once, without a window.
 * Each test then drives a ZolaCanvas made with that MIDlet, one frame at a time, and presses the
 * key codes the game reads. The tests run in name order: the exit test ends the MIDlet, so the
 * start test, which watches the MIDlet's own canvas, runs before it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ZolaCanvasTest {

	/**
	 * The canvas the emulated MIDlet made and set current itself; tests read its midlet to build
	 * their own canvases.
	 */
	static ZolaCanvas shown;

	ZolaCanvas c;
	/**
	 * Same 128 by 128 size as the emulated device, so paint draws what the phone screen would
	 * show.
	 */
	Image screen = Image.createImage(128, 128);
	Graphics g = screen.getGraphics();

	@BeforeClass
	public static void startPhone() throws InterruptedException {
		// Lets the emulator's AWT classes load without a display.
		System.setProperty("java.awt.headless", "true");
		Thread phone = new Thread(new Runnable() {
			public void run() {
				// Records live in memory. The system class loader lets the instanceof check and
				// cast below match the test's own ZolaCanvas class.
				Headless.main(new String[] { "--rms", "memory", "--resizableDevice", "128", "128",
						"--appclassloader", "system", "ZolaMIDlet" });
			}
		});
		// As a daemon, this thread does not keep the JVM alive after the tests finish.
		phone.setDaemon(true);
		phone.start();
		// Polls at most 200 times, 50 ms apart, which is about 10 seconds, and stops as soon as a
		// ZolaCanvas is current.
		for (int i = 0; i < 200 && shown == null; i++) {
			Thread.sleep(50);
			// Until the MIDlet and its display exist, a null somewhere in this chain throws; that
			// is taken as not started yet, and the poll goes round again.
			try {
				Object current = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
				if (current instanceof ZolaCanvas) {
					shown = (ZolaCanvas) current;
				}
			} catch (NullPointerException notYet) {
			}
		}
		assertNotNull(shown);
	}

	/** One frame as run() makes it. */
	void frame() {
		// Enemies move only during play: the EnemyOb handles missions 2 and 3, and BossOb handles
		// mission 4.
		if (c.CurgameStatus == 3) {
			if (c.CurMission == 2 || c.CurMission == 3) {
				c.EnemyOb.EnemyMove();
			} else if (c.CurMission == 4) {
				c.BossOb.BossMove();
			}
		}
		c.paint(g);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/**
	 * Keys go in with no frame between them, so key(-2, -2) moves the menu cursor twice before
	 * anything is drawn.
	 */
	void key(int... codes) {
		for (int code : codes) {
			c.keyPressed(code);
		}
	}

	/** A new canvas of the running MIDlet, taken through the intro to the main menu. */
	void toMenu() {
		c = new ZolaCanvas(shown.midlet);
		// A fixed seed makes the random picks the same on every run.
		c.rand = new Random(7);
		// The first frame draws the intro, -5 leaves it, and two frames pass the loading screen.
		frame();
		key(-5);
		frames(2);
		assertEquals(2, c.CurgameStatus);
	}

	/** The menu's first item, then the briefing of the mission as the one before it ends into it. */
	void toMission(int mission) {
		toMenu();
		// -5 takes menu item 0, the new game, which opens the first briefing as CurMission 5. The
		// briefing for mission n is n + 4; for example, mission 3 sets 7, and '5' then starts
		// mission 3.
		key(-5);
		frame();
		if (mission > 1) {
			c.CurMission = (byte) (mission + 4);
			c.SettingImage((byte) 3);
			frame();
		}
		key('5');
		frame();
		assertEquals(mission, c.CurMission);
	}

	/** Mission 2: puts enemy 0 where its next move lands it on the can. */
	void enemyOnCan() {
		c.EnemyOb.EnemyExist[0] = true;
		// The enemy is placed 8 pixels left of the can, on the can's row.
		c.EnemyOb.EnemyX[0] = c.TongXY[0] - 8;
		c.EnemyOb.EnemyY[0] = c.TongXY[1];
	}

	@Test
	public void job01StartShowsIntroThenLoadingThenMenu() throws InterruptedException {
		assertEquals(1, shown.CurgameStatus);
		// The MIDlet's own loop runs this canvas, so the test waits for it rather than drawing
		// frames, allowing up to 100 times 50 ms.
		shown.keyPressed(-5);
		for (int i = 0; i < 100 && shown.CurgameStatus != 2; i++) {
			Thread.sleep(50);
		}
		assertEquals(2, shown.CurgameStatus);

		c = new ZolaCanvas(shown.midlet);
		frame();
		key('1');
		frame();
		int[] corner = new int[1];
		// Reads the single pixel at (34, 50). The mask drops the alpha byte before comparing it
		// with white.
		screen.getRGB(corner, 0, 1, 34, 50, 1, 1);
		assertEquals("the loading box's white frame", 0xffffff, corner[0] & 0xffffff);
		assertEquals(1, c.CurgameStatus);
		frame();
		assertEquals(2, c.CurgameStatus);
	}

	@Test
	public void job02MenuWrapsSkipsTrainingWhenOffAndTogglesSound() {
		toMenu();
		// From item 0, up wraps to item 5, the last. Two downs then go 5, 0, 1, so the main menu
		// has six items.
		key(-1);
		assertEquals(5, c.MenuCheck);
		key(-2, -2);
		assertEquals(1, c.MenuCheck);
		key(-2, -2, -2);
		frame();
		assertEquals(4, c.MenuCheck);
		key(-5);
		// Item 4 flips sound on each -5.
		assertEquals(false, c.OptionSound);
		key(-5);
		assertEquals(true, c.OptionSound);

		toMission(1);
		// -7 opens the pause menu. With training off, item 1 is skipped both ways: down goes from
		// 0 to 2, and up goes from 2 to 0.
		key(-7);
		assertEquals(false, c.TrainingMenu);
		key(-2);
		assertEquals(2, c.MenuCheck);
		key(-1);
		assertEquals(0, c.MenuCheck);
	}

	@Test
	public void job03NewGameShowsBriefingThenMissionOneOnDayNine() {
		toMenu();
		key(-5);
		frame();
		assertEquals(3, c.CurgameStatus);
		assertEquals(5, c.CurMission);
		key('1');
		assertEquals(1, c.CurMission);
		assertEquals(9, c.CurrentDay);
	}

	@Test
	public void job04MissionOneDigsSpitsAndWinsTheNumberGame() {
		toMission(1);
		// This leaves the bed. Nine frames bring up the gauge.
		key(-2);
		frames(9);
		assertTrue(c.GaugeView);
		for (int i = 0; i < 40 && c.DugDes1 == 0; i++) {
			frame();
			// 77 is the gauge position that scores most, which the rule test below shows as 6.
			if (c.GaugeBarX == 77) {
				key('5');
			}
		}
		assertEquals(1, c.DugDes1);
		assertEquals(1, c.MiniWeight);

		key(-1);
		for (int i = 0; i < 400 && c.CurStage1Map != 3; i++) {
			frame();
		}
		assertEquals(3, c.CurStage1Map);
		// The first '5' and the one after three frames spit out the load, which empties
		// MiniWeight.
		key('5');
		frames(3);
		key('5');
		frame();
		assertEquals(0, c.MiniWeight);
		assertEquals(3, c.CurgameStatus);

		// The rest of the tunnel, as the later days dig it; then the walk out through it.
		c.DugDes1 = 10;
		c.DugDes2 = 6;
		for (int i = 0; i < 200 && c.CurStage1Map != 1; i++) {
			frame();
		}
		key(-2);
		frames(9);
		key(-4);
		// Stage1Ani 4 is the number game.
		for (int i = 0; i < 200 && c.Stage1Ani != 4; i++) {
			frame();
		}
		assertEquals(4, c.Stage1Ani);
		key('1');
		// '1' is the first pick. If SelectRand[1] is not 1, the second pick matches it in place.
		// Otherwise, pressing SelectRand[0] gives the pair (1, r0) against (r0, 1), a full swap.
		// Either way the game is won, and mission 2's briefing follows as CurMission 6.
		key('0' + (c.SelectRand[1] != 1 ? c.SelectRand[1] : c.SelectRand[0]));
		frames(7);
		assertEquals(6, c.CurMission);
		assertEquals(3, c.CurgameStatus);
	}

	@Test
	public void job05MissionTwoCarriesTheCanHidesAndEnds() {
		toMission(2);
		key(-4);
		// Char[3] becomes 1 once the can is carried, and the player has moved right past x 55.
		for (int i = 0; i < 40 && c.Char[3] == 0; i++) {
			frame();
		}
		assertEquals(1, c.Char[3]);
		assertTrue(c.Char[0] > 55);
		// Mission 2 begins on day 5. The next screen counts the day down to 4.
		for (int i = 0; i < 40 && c.CurrentDay == 5; i++) {
			frame();
		}
		assertEquals(4, c.CurrentDay);

		int life = c.LifeGauge;
		enemyOnCan();
		frame();
		assertTrue(c.LifeGauge < life);
		// After -2 hides the player, the same enemy costs no life.
		key(-2);
		life = c.LifeGauge;
		enemyOnCan();
		frame();
		assertEquals(life, c.LifeGauge);

		key(-4);
		// The last screen, as the screens before it count down to it.
		c.CurrentDay = 1;
		for (int i = 0; i < 60 && c.CurMission == 2; i++) {
			frame();
		}
		assertEquals(7, c.CurMission);
		assertEquals(3, c.CurgameStatus);
	}

	@Test
	public void job06MissionThreeJumpsCrawlsMeetsABatAndEnds() {
		toMission(3);
		// A jump lifts Char[1] above ground row 70. Char[6] stays 2 until the player lands back
		// there.
		key(-1);
		frame();
		assertTrue(c.Char[1] < 70);
		for (int i = 0; i < 20 && c.Char[6] == 2; i++) {
			frame();
		}
		assertEquals(70, c.Char[1]);
		// -2 crawls at once, without a frame: Char[6] becomes 1 and Char[1] becomes 81. -1 stands
		// the player up again.
		key(-2);
		assertEquals(1, c.Char[6]);
		assertEquals(81, c.Char[1]);
		key(-1);
		assertEquals(70, c.Char[1]);

		key(-4);
		for (int i = 0; i < 80 && c.CurrentDay == 6; i++) {
			frame();
		}
		assertEquals(5, c.CurrentDay);
		int life = c.LifeGauge;
		// A bat where its next move lands it on the player.
		c.EnemyOb.EnemyExist[0] = true;
		// Kind 1 is the bat, placed 4 pixels to the player's right on the same row.
		c.EnemyOb.EnemyKind[0] = 1;
		c.EnemyOb.EnemyX[0] = c.Char[0] + 4;
		c.EnemyOb.EnemyY[0] = c.Char[1];
		frame();
		assertTrue(c.LifeGauge < life);

		// The last screen, as the screens before it count down to it.
		c.CurrentDay = 1;
		key(-4);
		for (int i = 0; i < 80 && c.CurMission == 3; i++) {
			frame();
		}
		assertEquals(8, c.CurMission);
		assertEquals(3, c.CurgameStatus);
	}

	@Test
	public void job07MissionFourThrowsHidesAndClearsTheGame() {
		toMission(4);
		// Waits for boss 1 to come into play, with three hits left.
		for (int i = 0; i < 100 && c.BossOb.EnemyState[1] != 1; i++) {
			frame();
		}
		assertEquals(3, c.BossOb.EnemyHit[1]);
		key('5');
		// StoneCheck[0] stays 1 while the player's stone is in flight.
		for (int i = 0; i < 30 && c.StoneCheck[0] == 1; i++) {
			frame();
		}
		assertEquals(2, c.BossOb.EnemyHit[1]);

		key(-2);
		for (int i = 0; i < 40 && !c.BossOb.BoomExist[0]; i++) {
			frame();
		}
		// Follows the boss's stone until it goes past Char[8] minus 10, or until it stops
		// existing.
		for (int i = 0; i < 40 && c.BossOb.BoomExist[0] && c.BossOb.EBoomX[0] > c.Char[8] - 10; i++) {
			frame();
		}
		assertTrue("the boss's stone flew past the hidden player", c.BossOb.BoomExist[0]);

		key(-1);
		// The last boss with one hit left, as five rounds and eight hits leave it.
		c.BossOb.EnemyCount = 5;
		c.BossOb.EnemyHit[1] = 1;
		key('5');
		for (int i = 0; i < 30 && c.CurgameStatus == 3; i++) {
			frame();
		}
		assertEquals(4, c.CurgameStatus);
		frame();
		// After the cleared screen, -7 returns to the menu with CurState 2.
		key(-7);
		assertEquals(2, c.CurgameStatus);
		assertEquals(2, c.CurState);
	}

	@Test
	public void job08FailureCostsALifeRetriesThenRestarts() {
		toMission(2);
		// Each round costs one of the three lives: Life goes 2, 1, 0. With LifeGauge at 2, a
		// single hit from the enemy on the can fails the mission.
		for (int lives = 2; lives >= 0; lives--) {
			key(-4);
			c.LifeGauge = 2;
			enemyOnCan();
			frame();
			assertEquals(5, c.CurgameStatus);
			assertEquals(lives, c.Life);
			frame();
			// While lives remain, -7 retries mission 2 with a full gauge of 60.
			key(-7);
			if (lives > 0) {
				assertEquals(3, c.CurgameStatus);
				assertEquals(2, c.CurMission);
				assertEquals(60, c.LifeGauge);
			}
		}
		assertEquals(2, c.CurgameStatus);
		assertEquals(2, c.CurState);
		// From CurState 2, -5 goes back to the intro and restores three lives. The new game opens
		// at the first briefing.
		key(-5);
		assertEquals(1, c.CurgameStatus);
		assertEquals(3, c.Life);
		key('1');
		key(-5);
		frame();
		assertEquals(5, c.CurMission);
		assertEquals(3, c.CurgameStatus);
	}

	@Test
	public void job09PauseContinuesAndExitsToTheIntro() {
		toMission(1);
		// -7 pauses into menu state 1, and -5 on item 0 continues the mission.
		key(-7);
		assertEquals(2, c.CurgameStatus);
		assertEquals(1, c.CurState);
		frame();
		key(-5);
		assertEquals(3, c.CurgameStatus);
		assertEquals(1, c.CurMission);
		frame();
		// Down twice from item 0 reaches item 3, because training is skipped. That item exits to
		// the intro, and '1' from there goes straight to the menu.
		key(-7, -2, -2);
		assertEquals(3, c.MenuCheck);
		key(-5);
		assertEquals(1, c.CurgameStatus);
		frame();
		key('1');
		assertEquals(2, c.CurgameStatus);
	}

	@Test
	public void job10TrainingStartsEachLessonAndReturns() {
		toMenu();
		// Training is item 1 of the main menu. Its cursor wraps over four lessons, 0 to 3.
		key(-2, -5);
		assertEquals(8, c.CurgameStatus);
		key(-1);
		assertEquals(3, c.Training1);
		key(-2);
		assertEquals(0, c.Training1);
		for (int lesson = 0; lesson < 4; lesson++) {
			// Every lesson counts down from 0, so the cursor is expected back at 0 after each
			// return.
			for (int i = 0; i < lesson; i++) {
				key(-2);
			}
			key(-5);
			frames(30);
			assertEquals(3, c.CurgameStatus);
			// Lesson n plays mission n + 1, with Training2 set to 1. -7 goes back to the training
			// screen.
			assertEquals(lesson + 1, c.CurMission);
			assertEquals(1, c.Training2);
			key(-7);
			assertEquals(8, c.CurgameStatus);
			frame();
		}
		// -6 leaves training for the menu.
		key(-6);
		assertEquals(2, c.CurgameStatus);
	}

	@Test
	public void job11HelpPagesGoBothWaysAndReturnToTheMenu() {
		toMenu();
		// Help is item 2. There are five pages: -7 steps forward, and after page 4 it returns to
		// the menu.
		key(-2, -2, -5);
		for (int page = 0; page < 5; page++) {
			assertEquals(6, c.CurgameStatus);
			assertEquals(page, c.ExeCheck);
			frame();
			key(-7);
		}
		assertEquals(2, c.CurgameStatus);
		// The cursor is still on help. -7 moves to page 1, and -6 steps back to 0; -6 on page 0
		// leaves help.
		key(-5, -7, -6);
		assertEquals(0, c.ExeCheck);
		key(-6);
		assertEquals(2, c.CurgameStatus);
	}

	@Test
	public void job12AboutOpensAndReturns() {
		toMenu();
		// Up from item 0 wraps to item 5, about.
		key(-1, -5);
		assertEquals(7, c.CurgameStatus);
		frame();
		key(-6);
		assertEquals(2, c.CurgameStatus);
	}

	@Test
	public void job13ExitEndsTheMidlet() {
		toMenu();
		// Item 3 exits. It ends the emulated MIDlet, so the emulator stops reporting it as
		// current.
		key(-2, -2, -2, -5);
		assertNotSame(shown.midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void ruleGameLoopKeepsRunningFromEveryStart() throws InterruptedException {
		// Fifty start and stop cycles. In each one, the loop thread must be alive 10 ms after
		// gameStart.
		for (int i = 0; i < 50; i++) {
			c = new ZolaCanvas(shown.midlet);
			c.gameStart();
			Thread loop = c.thread;
			Thread.sleep(10);
			assertTrue("start " + i, loop.isAlive());
			c.gameStop();
		}
		// A pause and a resume, as ZolaMIDlet makes them, leave one loop running.
		c.gameStart();
		Thread paused = c.thread;
		c.gameStop();
		c.gameStart();
		paused.join(1000);
		assertTrue("the paused loop ended", !paused.isAlive());
		assertTrue(c.thread.isAlive());
		c.gameStop();
	}

	@Test
	public void ruleGaugeScoresOnlyAtItsFivePositions() {
		toMission(1);
		key(-2);
		frames(9);
		// Each pair is a bar position and its score. 42 lies outside the five positions and scores
		// 0.
		int[][] scores = { { 49, 0 }, { 56, 1 }, { 63, 3 }, { 70, 4 }, { 77, 6 }, { 42, 0 } };
		for (int[] score : scores) {
			c.DugWeight = 0;
			c.GaugeBarX = score[0];
			key('5');
			assertEquals("at " + score[0], score[1], c.DugWeight);
		}
		// With 8 already dug, a 6 at 77 digs once: DugDes1 becomes 1, the player moves to x 29,
		// and DugWeight drops to 0.
		c.DugWeight = 8;
		c.GaugeBarX = 77;
		key('5');
		assertEquals("a dig drops the surplus", 0, c.DugWeight);
		assertEquals(1, c.DugDes1);
		assertEquals(29, c.Char[0]);
		// With MiniWeight at 4, a full load, a dig adds nothing.
		c.MiniWeight = 4;
		c.GaugeBarX = 77;
		key('5');
		assertEquals("a full load digs no more", 0, c.DugWeight);
	}

	@Test
	public void ruleNumberGameWinsInPlaceOrSwappedAndTimesOut() {
		toMission(1);
		// Puts the game straight into the number game.
		c.CurStage1Map = 2;
		c.MoveCheck = 4;
		c.Stage1Ani = 4;
		c.ItemGain = 1;
		// Pressing the same digit twice takes it only once, so the second slot stays 0.
		key('2', '2');
		assertEquals(2, c.SelectNum[0]);
		assertEquals(0, c.SelectNum[1]);
		// Each row is a pick pair and the RandNumCheck expected against 2,3. It is 3 when a number
		// sits in its place or when both are swapped; it is 0 for 3,1.
		int[][] picks = { { 2, 1, 3 }, { 1, 3, 3 }, { 3, 2, 3 }, { 3, 1, 0 } };
		for (int[] pick : picks) {
			c.RandNumCheck = 1;
			c.SelectRand[0] = 2;
			c.SelectRand[1] = 3;
			c.SelectNum[0] = pick[0];
			c.SelectNum[1] = pick[1];
			frames(2);
			assertEquals(pick[0] + "," + pick[1] + " against 2,3", pick[2], c.RandNumCheck);
		}
		// When the last tick of GameTime runs out, the mission fails and one life is lost.
		c.GameTime = 1;
		frame();
		assertEquals(5, c.CurgameStatus);
		assertEquals(2, c.Life);
	}

	@Test
	public void rulePatrolCatchesOnlyAPlayerOutOfBed() {
		toMission(1);
		// The patrol is set one step before the player's position, with RoofTime at 30.
		c.MiniEnemyPos = c.MiniZolaPos - 1;
		c.RoofTime = 30;
		frames(6);
		assertEquals("in bed", 3, c.CurgameStatus);

		toMission(1);
		key(-2);
		frames(9);
		c.MiniEnemyPos = c.MiniZolaPos - 1;
		c.RoofTime = 30;
		// Out of bed, the player is still in play after four frames and is caught on the fifth.
		frames(4);
		assertEquals(3, c.CurgameStatus);
		frame();
		assertEquals("out of bed", 5, c.CurgameStatus);
		assertEquals(2, c.Life);
	}
}
