/*
 * Runs a whole phone game on one full-screen canvas: a logo screen, a main menu, a training
 * picker, instruction and about pages, four playable missions each preceded by an intro card, and
 * fail and success screens, all selected by CurgameStatus and CurMission. A background thread
 * started by gameStart moves the enemies of missions 2 to 4 and asks for a repaint every 150 ms.
 * Each paint first finishes any pending image loading. It then calls drawGame, which both draws
 * the frame and advances timers, movement, collisions and mission changes, and finally draws the
 * soft key labels with setBar. keyPressed only changes shared fields such as MoveCheck, the Char
 * slots and the state bytes, and the next drawGame call acts on them. The inner classes Enemy1 and
 * Boss keep enemy positions and read the canvas fields directly, so the enemy thread and the paint
 * calls work on the same fields with no locking between them.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * FullCanvas provides no command bar, so setBar paints the soft key labels and the soft keys
 * arrive in keyPressed as negative key codes; run is the body of the thread that gameStart
 * creates.
 */
public class ZolaCanvas extends FullCanvas implements Runnable {

	// midlet 객체
	MIDlet midlet;
	/**
	 * Holds the enemies of missions 2 and 3. SettingImage replaces it with a new Enemy1 each time
	 * it loads group 6 or group 7, so mission 3 starts with fresh arrays; it is null until the
	 * first such load.
	 */
	Enemy1 EnemyOb;
	/**
	 * Holds the two opponents of mission 4 and their stones; SettingImage creates it only when it
	 * loads group 8, and a FAIL retry reuses it after BossInit.
	 */
	Boss BossOb;
	//background images
	Image Moai;
	/**
	 * Images kept for the whole run. InitImage loads the logo and menu set in the constructor, and
	 * ReLoading loads the play set once, after the first key on the logo screen. An IOException in
	 * either method stops the loading at that point and leaves every later field null.
	 */
	Image Efu;
	Image Stage1;
	Image Stage11;
	Image Stage2;
	Image Stage3;
	Image Stage4;
	Image Machine;
	Image Dug1;
	Image Dug2;
	Image Dug3;
	Image Door;
	Image MapZ;
	Image MapE;
	Image Gauge;
	Image GBar;
	Image Doll;
	Image Item1;
	Image Btime;
	Image MiniGauge;
	Image Nu1;
	Image Fail1;
	Image Fail2;
	Image In; // 攻击效果
	Image Stone;
	Image Bat1;
	Image Bat2;
	Image Stage111;
	Image Stage1111;
	Image Timer;
	Image Bad;
	Image ZolaBar;
	Image BossBar;
	Image Step;
	Image Day;
	Image Body;
	Image Door2;
	Image Au;
	Image Ad;
	Image Al;
	Image Ar;
	Image Jum;
	/**
	 * InitImage fills slots 0, 1, 2, 4 and 6 to 9; slots 1 and 2 hold the same picture, as do 8
	 * and 9. Slots 3 and 5 stay null, and nothing here reads them.
	 */
	Image AniLogo[] = new Image[10];
	Image Num[] = new Image[10];
	Image Ch[] = new Image[3];
	Image Zp[] = new Image[3];
	Image Enemy[] = new Image[2];
	/**
	 * The meaning of each slot changes with the group SettingImage loaded last: slot 10, for
	 * example, is zS.png in group 5 (drawn while the player stands on the bed), Hole1.png in group
	 * 7 and Boss1.png in group 8. A group that skips a slot leaves whatever an earlier group put
	 * there, so drawing code for a mission must index only the slots its own group fills.
	 */
	Image Zola[] = new Image[14]; // 按关卡加载的角色与敌人图片
	/**
	 * Decimal digits of GameTime from ten-thousands down to units, rebuilt on every minigame
	 * frame; only d3, d4 and d5 are drawn, which covers values up to 999.
	 */
	int d1, d2, d3, d4, d5;
	int Score; // 分数
	Random rand;
	/**
	 * Values of CurgameStatus. drawGame, setBar, paint and keyPressed each branch on them; PLAY
	 * covers both the playable missions 1 to 4 and the intro cards 5 to 8.
	 */
	private static final byte LOGO = 1;
	private static final byte MENU = 2;
	private static final byte PLAY = 3;
	private static final byte SUCCESS = 4;
	private static final byte FAIL = 5;
	private static final byte EXE = 6;
	private static final byte ABOUT = 7;
	private static final byte TRAIN = 8;
	/**
	 * Keeps run looping; gameStop clears it.
	 */
	boolean gameStatus;
	boolean SoundCheck; // 声音开关
	boolean ComBarCheck; // 명령어를 다시 그려야 할 필요가 생기면 true로 세트
	/**
	 * Sound option from the menu. Every play call in this class checks it first, and InitGame does
	 * not reset it.
	 */
	boolean OptionSound;
	boolean OptionVib;
	/**
	 * The thread that run must be running on; run stops as soon as this field points elsewhere or
	 * is null.
	 */
	Thread thread;
	/*
	 * 게임 상태 값 1 = 인트로 2 = 게임 메인
	 */
	byte CurgameStatus;
	/**
	 * Highlighted menu row, 0 to 5 from top to bottom. Row 1 is the training entry, and keyPressed
	 * skips it in both directions once TrainingMenu is false.
	 */
	int MenuCheck; // 선택된 메뉴
	int LoadScore; // 加载分数
	/**
	 * Set on every screen change so that the next frame draws the full background again. Most
	 * screens clear it once they have drawn, and on later frames they draw only their foreground.
	 */
	boolean BGDraw;
	/**
	 * Frame counter of the logo screen. drawGame sets it to 3 on the first logo frame, and the
	 * logo picture appears once it reaches 10.
	 */
	int IntroAniCount;
	// 게이지 보일지 안보일지
	boolean GaugeView;
	// 게이지 그려라
	boolean GaugeDraw;
	/**
	 * X of the moving bar on the dig gauge. Each frame that shows the gauge adds 7 while the value
	 * is below 74, so the bar steps 49, 56, 63, 70, 77 and then back to 49. A dig press sets 42,
	 * which the next frame turns into 49, and keyPressed reads the current value to weight the
	 * dig.
	 */
	int GaugeBarX;
	/**
	 * Sum of gauge weights since the last finished segment. Bar positions 49, 56, 63, 70 and 77
	 * add 0, 1, 3, 4 and 6, and a sum of 10 or more completes one segment and resets to 0. Two
	 * presses at 77 give 12 and finish a segment, while presses at 56 need ten.
	 */
	int DugWeight; // 挖地道的权重
	//gaming
	int DugDes1; // 땅팜
	/**
	 * Tunnel segments on map 2, starting at 1. The walking limit there is DugDes2 * 10 - 24, and
	 * reaching 6 hides the Item1 picture and opens the item sequence.
	 */
	int DugDes2; // 땅팜
	/**
	 * Loop counter shared by loops in drawGame, MenuBG, drawBack, paint, keyPressed and
	 * Enemy1.EnemyDraw. Code that loops on it must not call, inside that loop, another method that
	 * also loops on it.
	 */
	int i;
	/**
	 * Screen of mission 1: 1 is the cell with the bed, 2 is the room reached through the tunnel
	 * from the cell's right edge, and 3 is the spitting screen with the two guards.
	 */
	byte CurStage1Map;
	/**
	 * 1 to 4 are playable missions and 5 to 8 are the intro cards of missions 1 to 4. SettingImage
	 * loads by card number and a key press on a card subtracts 4, so a normal run enters each
	 * mission through its card; a training run skips the card because SettingImage remaps the
	 * number at once.
	 */
	byte CurMission;
	/**
	 * Set when the player in mission 1 has walked left back to the bed and is climbing up. While
	 * it is set, keyPressed ignores the move-right key, and it clears when the player next
	 * finishes climbing down.
	 */
	boolean UpCheck;
	/**
	 * Mission 1 item phase: 0 before the item; 1 after the bed visit that MoveCheck 5 runs once
	 * the map-2 tunnel has 6 segments; 2 climbing near x 55 on map 2; 3 walking left there; 4 the
	 * number minigame. Phases 3 and 4 also hide the minimap markers and the mud gauge.
	 */
	byte Stage1Ani; // Stage1Ani 애니매이션
	/**
	 * Lives left, 3 at the start. Most fail paths take one off as they switch to FAIL, and the
	 * FAIL screen offers a retry only while the count stays above 0.
	 */
	byte Life;
	/**
	 * Instruction page, 0 to 4; keyPressed leaves the EXE screen when a key would move outside
	 * that range.
	 */
	byte ExeCheck;
	// Sprites Info
	/**
	 * Only indices 0 to 3 are set here; the other five stay 0 until game code writes them.
	 * The meaning of each slot depends on the mission. Missions 1-3 use [0],[1] as x,y; mission 4
	 * uses [8],[7] as x,y and [0] as a frame toggle. The mission sections below list the rest.
	 * The meaning of each Char slot differs by mission. Every retry clears all 9 slots before
	 * setting the start position.
	 */
	//character
	int Char[] = new int[9];// 0，CharX;1，CharY;2，CharDir;3，CharAni
	int OldChar[] = new int[4]; // 이전 값 쟁장
	/**
	 * Movement state that drawGame reads; its meaning differs by mission. In mission 1: 0 on the
	 * bed, 1 climbing down, 2 walking left or climbing back up, 3 standing in the tunnel, 4
	 * walking right, 5 the bed visit after the item. In mission 2: 0 standing, 2 and 4 walking
	 * left and right, 3 hidden in the bin. In mission 3: 0 standing or jumping in place, 2 and 4
	 * walking.
	 */
	int MoveCheck; // Now Character Position Movement
	/**
	 * Countdown of the number minigame in frames. It starts at 200, about 30 s when only the game
	 * loop repaints, runs only once MiniGame is 1, and a value of 0 or below fails the mission.
	 */
	int GameTime;
	/**
	 * Set to 1 by the first number key in the minigame and not cleared by a wrong guess, so the
	 * countdown keeps running from one guess to the next.
	 */
	byte MiniGame; //minigame on/off
	/**
	 * Patrol step on the minimap, 1 to 8 around its edge, which MiniEnemyPos1 turns into pixels.
	 * Passing step 8 to 9 ends a round, and mission 1 then switches screens.
	 */
	int MiniEnemyPos;
	/**
	 * Frames since the patrol's last step; it counts only while ItemGain is 0. A step happens when
	 * it passes 30 on the cell maps (every 31 frames) or 14 on the spitting screen (every 15
	 * frames).
	 */
	int RoofTime;
	/**
	 * Step at which the player's cell sits, 3 to 6, drawn anew each round. Steps 3 to 6 have the
	 * same minimap coordinates for the player and the patrol, so the patrol is at the cell exactly
	 * when MiniEnemyPos equals this value.
	 */
	int MiniZolaPos;
	int MiniZP[] = new int[2];
	int MiniEP[] = new int[2];
	/**
	 * Mud carried, 0 to 4. Each finished segment and every fourth dig press add one unit, and
	 * every second spit removes one. At 4 digging stops and the gauge hides; unit k is drawn as a
	 * MiniGauge tile at y 23 - 4k.
	 */
	byte MiniWeight;
	/**
	 * Numbers the player has picked in the minigame, 0 for none; the keys '1', '2' and '3' fill
	 * slot 0 first, then slot 1 with a different number.
	 */
	int SelectNum[] = new int[2]; // 선택된 넘버 저장값
	/**
	 * Two distinct numbers from 1 to 3, drawn when the first key of a guess is pressed.
	 */
	int SelectRand[] = new int[2]; // 랜덤으로 뽑은 넘버 저장값
	//minigame2(item)
	byte RandNumCheck; // 랜덤 값 생성 체크
	/**
	 * Set to 1 once the map-2 tunnel is complete. From then on RoofTime stops, so the patrol
	 * freezes, and no patrol check can fail the player any more, because every such check needs
	 * ItemGain 0.
	 */
	byte ItemGain;
	/**
	 * Two guards on the spitting screen: slots 0 to 2 hold the left guard's pattern (1 or 2, with
	 * 0 meaning draw a new one), timer and pose, and slots 3 to 5 hold the same for the right
	 * guard. Pose 2 draws the Nu1 mark and is the pose that catches a spit.
	 */
	int PoliceRand[] = new int[6];
	/**
	 * Slot 0 is the frame counter of the spitting screen and cycles through 0 to 14; slot 1 is
	 * only ever cleared.
	 */
	byte ChjoAni[] = new byte[2];
	boolean DugCheck;
	/**
	 * Dig presses since the last bonus; every fourth press adds one MiniWeight and starts the
	 * count over.
	 */
	byte HitCount;
	/**
	 * Spit animation: 0 idle; the key sets 1, and each frame then advances it to 2, 3 and 4, where
	 * it returns to 0. A spit therefore shows for three frames, and a new one cannot start until
	 * it ends.
	 */
	byte MudSpill;
	/**
	 * Spits on the current visit to the spitting screen; every even count removes one MiniWeight,
	 * so emptying 4 units takes 8 spits.
	 */
	byte SpillCheck;
	/**
	 * Door state on the cell maps: 0 nobody at the door yet this round, 1 the guard is at the
	 * door, 2 he has moved on. The door tone plays only on the change from 0 to 1.
	 */
	byte GansuView;
	/**
	 * True until the patrol first reaches the player's step while the player is on map 2; that
	 * event switches the view to the cell and clears this flag. While it is false, mission 1's
	 * walking-right branch skips the player sprite in item phases 0 and 1 and the dig pose.
	 */
	boolean MapGansu;
	/**
	 * Counts down in each mission: days left in mission 1 (from 9), screens left in mission 2
	 * (from 5) and in mission 3 (from 6). The enemy layouts of missions 2 and 3 and the
	 * last-screen In picture depend on it.
	 */
	byte CurrentDay;
	/**
	 * Width of the red health bar drawn at (18, 17). Enemy contact takes 2 to 4 per frame and a
	 * value of 0 or below fails the mission; from 60, thirty frames of contact at 2 end mission 2.
	 */
	int LifeGauge;
	/**
	 * Game progress shown by the menu: 0 no game yet (start), 1 paused from play (continue), 2
	 * ended by game over or success (restart). It sets row 0's label and decides what confirm does
	 * on rows 0 and 3.
	 */
	int CurState;
	/**
	 * Top-left of the bin in mission 2. The bin stays at its own place until the player picks it
	 * up, and then follows the player's steps by 3 px a frame.
	 */
	int TongXY[] = new int[2];
	/**
	 * Player's stone in mission 4: slot 0 is 1 while it flies, slot 1 is its x and slot 2 its y.
	 * Only one stone can fly at a time.
	 */
	int StoneCheck[] = new int[5];
	private RecordStore RStore;
	private int highScoreID;
	/**
	 * drawGame sets it when it draws row 5 highlighted and clears it when it draws row 4
	 * highlighted; the confirm key toggles sound only while it is false.
	 */
	boolean OptionCheck;
	/**
	 * Limits the fail and success tones to one play per visit; the retry and leave keys clear it
	 * again.
	 */
	boolean EndSound;
	/**
	 * Frame counter of mission 2; the siren plays when it is 1, and it wraps after 20, so the
	 * siren restarts every 21 frames.
	 */
	byte SirenSound;
	/**
	 * Training picked on the TRAIN screen, 0 to 3 for missions 1 to 4; InitGame resets it to 0.
	 */
	byte Training1; // 第一段训练脚本
	/**
	 * 1 while a training run plays. It makes SettingImage jump straight to the playable mission,
	 * replaces the control hints with tutorial text, and sends key -7 back to the training list.
	 * InitGame clears it, so each training entry sets it after calling InitGame.
	 */
	byte Training2; // 第二段训练脚本
	/**
	 * Tutorial stage of a training run, read to choose the hint text; 3 shows the finished message
	 * and the skip prompt.
	 */
	byte Training3;
	/**
	 * Tutorial timer in paint frames that picks which line of a two-line hint to show.
	 */
	byte Training4;
	byte Training5;
	/**
	 * Shows the training row in the menu. It is cleared when a real game starts and set again by
	 * every return to the logo screen.
	 */
	boolean TrainingMenu;
	/**
	 * Opponents hit during the first phase of mission 4 training. Above 5 the tutorial shows its
	 * finished message, and from 7 on BossCreate is no longer called.
	 */
	byte TrainingCount;
	/**
	 * Set by a confirm key on the menu or training screen. paint reads it after drawGame, draws
	 * the loading box, and then does the load and the switch to play; every play frame clears it.
	 */
	boolean LoadCheck; // 加载图片和声音开关
	//sound
	byte soundData[][];
	Sound SIntro;
	Sound SFail;
	Sound SDoor;
	Sound SDig;
	Sound SThrow;
	Sound SAA;
	Sound SButton; // 与失败声音使用同一文件
	Sound SSiren;
	int tempPan;
	/**
	 * FirstLoad, FirstLoad2 and FirstLoad3 spread the first trip from logo to menu over several
	 * paints. A key sets FirstLoad to 1, the next paint draws the loading box and sets FirstLoad2
	 * to 1, and the paint after that runs ReLoading and shows the menu. FirstLoad3 then lets later
	 * logo visits go straight to the menu on a key press, with no new loading.
	 */
	byte FirstLoad;
	byte FirstLoad2;
	boolean FirstLoad3;

	/**
	 * Starts on the logo screen with the logo art and the sounds loaded; the play images wait for
	 * ReLoading after the first key.
	 */
	public ZolaCanvas(MIDlet gamemidlet) {
		rand = new Random();
		midlet = gamemidlet;
		CurgameStatus = LOGO;
		FirstLoad = 0;
		FirstLoad2 = 0;
		// LOGO has no case in SettingImage, so this call loads nothing.
		SettingImage(CurgameStatus);
		// Must precede InitImage and gameplay: it sets CurMission to 5, the group SettingImage
		// loads first.
		InitGame();
		// SoundSet must run before the first drawGame, because SoundStopRun, which runs before
		// every play call, touches all eight Sound objects.
		SoundSet();
		InitImage();// 加载图像
		tempPan = 1;
		TrainingMenu = true;
		LoadCheck = false;
		FirstLoad3 = false;
		OptionSound = true;
	}

	/**
	 * Resets the gameplay fields to the start of mission 1's intro card. Callers are the
	 * constructor, every return to the logo screen, each training entry, a training failure and
	 * leaving training. It also sets CurState to 0, clears Training1 and Training2, and restores
	 * Life and LifeGauge, but leaves OptionSound, TrainingMenu, CurgameStatus and the FirstLoad
	 * flags alone.
	 */
	public void InitGame() {
		MenuCheck = 0;
		SoundCheck = true;
		OptionCheck = false;
		ComBarCheck = false;
		BGDraw = true;
		IntroAniCount = 0;
		MoveCheck = 0;
		// (19, 54) is the bed position. The climb back up in drawGame ends at y 54 again: from the
		// tunnel row at 94 it rises 8 px and then 8 frames of 4 px.
		Char[0] = 19;
		Char[1] = 54;
		Char[2] = 0;
		Char[3] = 0; // 自己的位置
		GaugeBarX = 49;
		DugWeight = 0;
		DugDes1 = 0;
		DugDes2 = 1;
		CurStage1Map = 1; // 地道散布的首张地图
		RoofTime = 0;
		GaugeView = false;
		GaugeDraw = false;
		UpCheck = false;
		d1 = 0;
		d2 = 0;
		d3 = 0;
		d4 = 0;
		d5 = 0;
		Score = 0;
		Stage1Ani = 0;
		// 200 frames of minigame time.
		GameTime = 200;
		MiniGame = 0;
		SelectNum[0] = 0;
		SelectNum[1] = 0;
		// 小地图
		MiniEnemyPos = 1;
		// Rand(4) + 3 gives 3 to 6, the only steps MiniZolaPos1 has coordinates for.
		MiniZolaPos = Rand(4) + 3;
		// These lookups must follow the assignments above so that both minimap markers match the
		// new steps.
		MiniZolaPos1();
		MiniEnemyPos1();
		DugWeight = 0;
		ItemGain = 0;
		MiniWeight = 0;
		DugCheck = true;
		HitCount = 0;
		MudSpill = 0;
		SpillCheck = 0;
		GansuView = 0;
		MapGansu = true;
		RandNumCheck = 0;
		// Nine days before mission 1 runs out.
		CurrentDay = 9;
		// 5 selects the first image group in SettingImage, not a playable mission.
		CurMission = 5;
		Life = 3;
		LifeGauge = 60;
		CurState = 0;
		OptionVib = true;
		ExeCheck = 0;
		EndSound = false;
		SirenSound = 0;
		Training1 = 0;
		Training2 = 0; // 训练
		Training3 = 0;
		Training4 = 0;
		Training5 = 0;
		TrainingCount = 0;
		ChjoAni[0] = 0;
		ChjoAni[1] = 0;
		i = 0;
		while (i < 6) {
			PoliceRand[i] = 0;
			i++;
		}
	}

	/**
	 * Reads eight tone resources with fixed byte counts and wraps each one in a FORMAT_TONE Sound.
	 * Slot 5 reads fewer bytes of the same dig file as slot 3, and slot 6 reuses the fail file for
	 * SButton. Each Sound is constructed and then has init called with the same bytes.
	 */
	public void SoundSet() {

		soundData = new byte[8][];
		soundData[0] = readByteArray("/Sound/intro.ott", 42);
		soundData[1] = readByteArray("/Sound/fail.ott", 19);
		soundData[2] = readByteArray("/Sound/door1.ott", 19);
		soundData[3] = readByteArray("/Sound/dig.ott", 14);
		soundData[4] = readByteArray("/Sound/throw.ott", 16);
		soundData[5] = readByteArray("/Sound/dig.ott", 13);
		soundData[6] = readByteArray("/Sound/fail.ott", 19);
		soundData[7] = readByteArray("/Sound/siren.ott", 23);
		SIntro = new Sound(soundData[0], Sound.FORMAT_TONE);
		SFail = new Sound(soundData[1], Sound.FORMAT_TONE);
		SDoor = new Sound(soundData[2], Sound.FORMAT_TONE);
		SDig = new Sound(soundData[3], Sound.FORMAT_TONE);
		SThrow = new Sound(soundData[4], Sound.FORMAT_TONE);
		SAA = new Sound(soundData[5], Sound.FORMAT_TONE);
		SButton = new Sound(soundData[6], Sound.FORMAT_TONE);
		SSiren = new Sound(soundData[7], Sound.FORMAT_TONE);
		SFail.init(soundData[1], Sound.FORMAT_TONE);
		SDoor.init(soundData[2], Sound.FORMAT_TONE);
		SDig.init(soundData[3], Sound.FORMAT_TONE);
		SThrow.init(soundData[4], Sound.FORMAT_TONE);
		SAA.init(soundData[5], Sound.FORMAT_TONE);
		SButton.init(soundData[6], Sound.FORMAT_TONE);
		SSiren.init(soundData[7], Sound.FORMAT_TONE);
		SIntro.init(soundData[0], Sound.FORMAT_TONE);
	}

	/**
	 * Stops all eight sounds. Every play call in this class runs this first, so a new tone never
	 * starts on top of the previous one.
	 */
	public void SoundStopRun() {
		SIntro.stop();
		SFail.stop();
		SDoor.stop();
		SDig.stop();
		SThrow.stop();
		SAA.stop();
		SButton.stop();
		SSiren.stop();
	}

	/**
	 * Allocates length bytes, makes a single read into them and returns the array, with any bytes
	 * that the read does not fill left at 0. If the resource is missing, getResourceAsStream
	 * returns null and the read throws after the allocation, so the result is an all-zero array of
	 * the requested length. The method returns null only when an exception occurs before the
	 * allocation.
	 */
	public byte[] readByteArray(String path, int length) {
		byte data[] = null;
		try {
			InputStream is = getClass().getResourceAsStream(path);
			data = new byte[length];
			is.read(data, 0, length);
			is.close();
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * Turns the player's step 3 to 6 into a minimap pixel; any other value leaves MiniZP
	 * unchanged.
	 */
	public void MiniZolaPos1() {
		if (MiniZolaPos == 3) {
			MiniZP[0] = 28;
			MiniZP[1] = 14;
		} else if (MiniZolaPos == 4) {
			MiniZP[0] = 28;
			MiniZP[1] = 25;
		} else if (MiniZolaPos == 5) {
			MiniZP[0] = 15;
			MiniZP[1] = 26;
		} else if (MiniZolaPos == 6) {
			MiniZP[0] = 3;
			MiniZP[1] = 25;
		}
	}

	/**
	 * Turns patrol steps 1 to 8 into pixels, going clockwise around a small square from the top
	 * middle (16, 2) through the right column, the bottom and the left column to (3, 4). Step 9
	 * matches no case, so the marker keeps step 8's coordinates.
	 */
	public void MiniEnemyPos1() {
		if (MiniEnemyPos == 1) {
			MiniEP[0] = 16;
			MiniEP[1] = 2;
		} else if (MiniEnemyPos == 2) {
			MiniEP[0] = 28;
			MiniEP[1] = 3;
		} else if (MiniEnemyPos == 3) {
			MiniEP[0] = 28;
			MiniEP[1] = 14;
		} else if (MiniEnemyPos == 4) {
			MiniEP[0] = 28;
			MiniEP[1] = 25;
		} else if (MiniEnemyPos == 5) {
			MiniEP[0] = 15;
			MiniEP[1] = 26;
		} else if (MiniEnemyPos == 6) {
			MiniEP[0] = 3;
			MiniEP[1] = 25;
		} else if (MiniEnemyPos == 7) {
			MiniEP[0] = 3;
			MiniEP[1] = 14;
		} else if (MiniEnemyPos == 8) {
			MiniEP[0] = 3;
			MiniEP[1] = 4;
		}
	}

	/**
	 * Returns 0 to R - 1. The remainder of nextInt lies between -(R-1) and R-1, and Math.abs folds
	 * it onto the positive side, so Rand(4) + 3 gives 3 to 6. R must be positive; 0 throws
	 * ArithmeticException.
	 */
	public int Rand(int R) {// 随机数生成
		return (Math.abs(rand.nextInt() % R));
	}

	/**
	 * Loads the play images once, in the paint that follows the loading box. Stage2 reads
	 * stage1.png again, and the three loops build the names zP1 to zP3, Ch1 to Ch3 and e1 to e2
	 * from their counter. An IOException stops the whole list where it occurs.
	 */
	public void ReLoading() {// 重新加载游戏图片
		try {
			Stage1 = Image.createImage("/Image/stage1.png");
			Stage11 = Image.createImage("/Image/stage11.png");
			Stage111 = Image.createImage("/Image/stage111.png");
			Stage1111 = Image.createImage("/Image/stage1111.png");
			Stage2 = Image.createImage("/Image/stage1.png");
			Stage3 = Image.createImage("/Image/stage3.png");
			Stage4 = Image.createImage("/Image/stage4.png");
			Fail1 = Image.createImage("/Image/Fail1.png");
			Fail2 = Image.createImage("/Image/Fail2.png");
			Timer = Image.createImage("/Image/Timer.png");
			Body = Image.createImage("/Image/Body.png");
			Bad = Image.createImage("/Image/Bad.png");
			Day = Image.createImage("/Image/Day.png");
			Gauge = Image.createImage("/Image/gauge.png");
			Machine = Image.createImage("/Image/machine.png");
			MiniGauge = Image.createImage("/Image/MiniGauge.png");
			MapZ = Image.createImage("/Image/mapZ.png");
			MapE = Image.createImage("/Image/mapE.png");
			Dug1 = Image.createImage("/Image/dug1.png");
			Dug2 = Image.createImage("/Image/dug2.png");
			Door = Image.createImage("/Image/Door.png");
			Door2 = Image.createImage("/Image/Door2.png");
			Doll = Image.createImage("/Image/doll.png");
			Item1 = Image.createImage("/Image/item1.png");
			Nu1 = Image.createImage("/Image/Nu1.png");
			Btime = Image.createImage("/Image/Btime.png");
			ZolaBar = Image.createImage("/Image/ZolBar.png"); // 主角状态条
			BossBar = Image.createImage("/Image/BossBar.png"); // 大boss 状态条
			Step = Image.createImage("/Image/Step.png");
			Jum = Image.createImage("/Image/Jum.png");
			GBar = Image.createImage("/Image/gaugeBar.png");
			Bat1 = Image.createImage("/Image/Bat1.png");
			Bat2 = Image.createImage("/Image/Bat2.png");
			Stone = Image.createImage("/Image/Stone.png");
			int i = 1;
			while (i < 4) {
				Zp[i - 1] = Image.createImage("/Image/zP" + i + ".png");
				i++;
			}
			i = 1;
			while (i < 4) {
				Ch[i - 1] = Image.createImage("/Image/Ch" + i + ".png");
				i++;
			}
			i = 1;
			while (i < 3) {
				Enemy[i - 1] = Image.createImage("/Image/e" + i + ".png");
				i++;
			}
		} catch (java.io.IOException ex) {
		}
	}

	/**
	 * Loads the logo, menu and arrow pictures that drawBack, MenuBG and the instruction pages use
	 * before ReLoading has run.
	 */
	public void InitImage() {// Load
		try {
			Moai = Image.createImage("/Image/moai.png");
			Efu = Image.createImage("/Image/Efu.png");
			AniLogo[0] = Image.createImage("/Image/intro1.png");
			AniLogo[1] = Image.createImage("/Image/aniface1.png");
			AniLogo[2] = Image.createImage("/Image/aniface1.png");
			AniLogo[4] = Image.createImage("/Image/logo.png"); // 首页游戏的UI
			AniLogo[6] = Image.createImage("/Image/intro2.png");
			AniLogo[7] = Image.createImage("/Image/intro3.png");
			AniLogo[8] = Image.createImage("/Image/intro4.png");
			AniLogo[9] = Image.createImage("/Image/intro4.png");
			Au = Image.createImage("/Image/aU.png"); // 方向片
			Ad = Image.createImage("/Image/aD.png");
			Al = Image.createImage("/Image/aL.png");
			Ar = Image.createImage("/Image/aR.png");
		} catch (java.io.IOException ex) {
		}
	}

	/**
	 * Only PLAY does anything. It loads the picture group of CurMission 5 to 8 into Zola (and In),
	 * and creates a new Enemy1 for groups 6 and 7 or a new Boss for group 8. In a training run it
	 * also turns CurMission into the playable 1 to 4 at once; otherwise CurMission stays on the
	 * card number until a key press. Other LoadStatus and CurMission values load nothing.
	 */
	public void SettingImage(byte LoadStatus) {
		switch (LoadStatus) {
		case PLAY:
			if (CurMission == 5) {// 第一组
				try {
					Zola[0] = Image.createImage("/Image/zD1.png");
					Zola[1] = Image.createImage("/Image/zD2.png");
					Zola[2] = Image.createImage("/Image/zD1.png");
					Zola[3] = Image.createImage("/Image/zD4.png");
					Zola[4] = Image.createImage("/Image/zU1.png"); // 上半身贴图
					Zola[5] = Image.createImage("/Image/zU1.png"); // 上半身贴图
					Zola[10] = Image.createImage("/Image/zS.png");
					Zola[11] = Image.createImage("/Image/zR1.png");
					Zola[12] = Image.createImage("/Image/zR2.png");
					Zola[13] = Image.createImage("/Image/zR3.png");
				} catch (java.io.IOException ex) {
				}
				// A training run skips the intro card: the mission becomes playable right away,
				// and LoadCheck is cleared so that paint does not load again.
				if (Training2 == 1) {
					CurMission = 1;
					LoadCheck = false;
				}
			} else if (CurMission == 6) {
				try {
					Zola[0] = Image.createImage("/Image/zR1.png");
					Zola[1] = Image.createImage("/Image/zR2.png");
					Zola[2] = Image.createImage("/Image/zR3.png");
					Zola[3] = Image.createImage("/Image/SS1.png");
					Zola[4] = Image.createImage("/Image/SS2.png");
					Zola[5] = Image.createImage("/Image/Light1.png");
					Zola[6] = Image.createImage("/Image/Light2.png");
					Zola[8] = Image.createImage("/Image/eP2.png");
					Zola[9] = Image.createImage("/Image/eP3.png");
					In = Image.createImage("/Image/In.png"); // 攻击效果
				} catch (java.io.IOException ex) {
				}
				// A new Enemy1 on each entry to mission 2 or 3 gives empty enemy arrays; a FAIL
				// retry instead calls EnemyInit on the existing object.
				EnemyOb = new Enemy1();
				if (Training2 == 1) {
					CurMission = 2;
					LoadCheck = false;
				}
			} else if (CurMission == 7) {
				try {
					In = Image.createImage("/Image/In.png"); // 攻击效果
					Zola[0] = Image.createImage("/Image/zR1.png");
					Zola[1] = Image.createImage("/Image/zR2.png");
					Zola[2] = Image.createImage("/Image/zR3.png");
					Zola[3] = Image.createImage("/Image/Jump.png");
					Zola[4] = Image.createImage("/Image/zD1.png");
					Zola[5] = Image.createImage("/Image/zD2.png");
					Zola[6] = Image.createImage("/Image/zD1.png");
					Zola[7] = Image.createImage("/Image/Bat1.png");
					Zola[8] = Image.createImage("/Image/Bat2.png");
					Zola[9] = Image.createImage("/Image/Cave1.png");
					Zola[10] = Image.createImage("/Image/Hole1.png");
					Zola[11] = Image.createImage("/Image/Hole2.png");
					Zola[12] = Image.createImage("/Image/Hole3.png");
				} catch (java.io.IOException ex) {
				}
				EnemyOb = new Enemy1();
				if (Training2 == 1) {
					CurMission = 3;
					LoadCheck = false;
				}
			} else if (CurMission == 8) {
				try {
					Zola[0] = Image.createImage("/Image/Train1.png");
					Zola[2] = Image.createImage("/Image/ZH1.png");
					Zola[3] = Image.createImage("/Image/ZH2.png");
					Zola[4] = Image.createImage("/Image/ZH1.png");
					Zola[5] = Image.createImage("/Image/ET1.png");
					Zola[6] = Image.createImage("/Image/ET2.png");
					Zola[8] = Image.createImage("/Image/ET4.png");
					Zola[9] = Image.createImage("/Image/ET5.png");
					Zola[10] = Image.createImage("/Image/Boss1.png");
					Zola[12] = Image.createImage("/Image/Boss3.png");
					Zola[13] = Image.createImage("/Image/Rail.png");
				} catch (java.io.IOException ex) {
				}
				// Boss for mission 4; its constructor zeroes health, states, slots and the retreat
				// count.
				BossOb = new Boss();
				if (Training2 == 1) {
					CurMission = 4;
					LoadCheck = false;
				}
			}
		default:
			break;
		}
	}

	/**
	 * Draws the loading box over whatever the frame already shows; paint calls it after drawGame
	 * so the box stays on top.
	 */
	public void DrawLoading(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(34, 50, 59, 21);
		g.setColor(255, 255, 255);
		g.drawRect(34, 50, 59, 21);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL));
		g.setColor(255, 255, 0);
		g.drawString("加载中...", 40, 56, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * Game loop: advances only the enemy or boss of the current mission, repaints, then sleeps 150
	 * ms, so the game runs at about six to seven frames a second. An interrupted sleep ends the
	 * loop, and so does a later gameStart, which hands the loop to its own thread.
	 */
	@Override
	public final void run() {
		while (gameStatus && thread == Thread.currentThread()) {
			if (CurgameStatus == PLAY) {
				// EnemyOb exists only after SettingImage has loaded mission 6 or 7, and BossOb only
				// after mission 8. Missions 2, 3 and 4 must therefore be entered through that
				// remap, or these calls get a null object.
				if (CurMission == 2 || CurMission == 3) {
					EnemyOb.EnemyMove();
				} else if (CurMission == 4) {
					BossOb.BossMove();
				}
			}
			// repaint only queues a paint on the system event thread, so the enemy moves above and
			// the per-frame logic in drawGame run on two threads with no locking between them.
			repaint();
			try {
				Thread.sleep(150);
			} catch (Exception ex) {
				break;
			}
		}
	}

	/**
	 * Starts a new thread on run; the loop of any earlier thread ends at its next check, because
	 * thread no longer points to it.
	 */
	public final void gameStart() {
		thread = new Thread(this);
		gameStatus = true;
		thread.start();
	}

	/**
	 * Makes the loop end at its next check. The thread is not interrupted, so one more repaint can
	 * still happen before it exits.
	 */
	public final void gameStop() {
		gameStatus = false;
		thread = null;
	}

	/**
	 * Draws the soft key labels for the current screen in cyan. A label near x 100 belongs to key
	 * -7 and a label at x 5 to key -6, matching what keyPressed does on each screen. During play
	 * only a training run shows a label, which is the skip action of -7.
	 */
	public void setBar(Graphics g) {// 自定义状态栏
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL));
		g.setColor(0, 255, 255);
		if (CurgameStatus == MENU) {
			g.drawString("好", 111, 116, Graphics.LEFT | Graphics.TOP);
		} else if (CurgameStatus == PLAY) {
			if (Training2 != 0) {
				if (Training2 == 1) {
					g.drawString("跳过", 105, 98, Graphics.LEFT | Graphics.TOP);
				}
			}
		} else if (CurgameStatus == EXE) {
			if (ExeCheck == 0) {
				g.drawString("下页", 102, 116, Graphics.LEFT | Graphics.TOP);
				g.drawString("返回", 5, 116, Graphics.LEFT | Graphics.TOP);
			} else if (ExeCheck == 1 || ExeCheck == 2 || ExeCheck == 3) {
				g.drawString("下页", 102, 116, Graphics.LEFT | Graphics.TOP);
				g.drawString("上页", 5, 116, Graphics.LEFT | Graphics.TOP);
			} else if (ExeCheck == 4) {
				g.drawString("返回", 100, 116, Graphics.LEFT | Graphics.TOP);
				g.drawString("上页", 5, 116, Graphics.LEFT | Graphics.TOP);
			}
		} else if (CurgameStatus == TRAIN) {
			g.drawString("好", 111, 116, Graphics.LEFT | Graphics.TOP);
			g.drawString("返回", 5, 116, Graphics.LEFT | Graphics.TOP);
		} else if (CurgameStatus == ABOUT) {
			g.drawString("返回", 5, 116, Graphics.LEFT | Graphics.TOP);
		} else if (CurgameStatus == SUCCESS) {
			g.drawString("选项", 87, 114, Graphics.LEFT | Graphics.TOP);
		} else if (CurgameStatus == FAIL) {
			// On FAIL the right label differs while lives remain and after they run out, matching
			// the two outcomes of key -7; a training run always shows its skip label.
			if (Training2 == 0) {
				if (Life > 0) {
					g.drawString("下页", 102, 116, Graphics.LEFT | Graphics.TOP);
				} else {
					g.drawString("选项", 87, 114, Graphics.LEFT | Graphics.TOP);
				}
			} else {
				g.drawString("跳过", 105, 116, Graphics.LEFT | Graphics.TOP);
			}
		}
	}

	/*
	 * Painting routines for the menu and background screens,
	 * the light lines, the outlined boxes and the font setup.
	 */
	public void LightDraw(Graphics g)
	{
		// Draws two yellow fans of lines. Seven start on the left edge at x 4, y 17 to 23, and
		// meet near (30, 38); thirteen start around the top-left corner and meet near (40, 37).
		// MenuBG and drawBack call it after the borders so that it lies on top of them.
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

	/**
	 * Full background for the menu-style screens: a black fill, a blue band over the top 40 px,
	 * rotated AniLogo[9] strips down both side edges, AniLogo[8] strips along the top and at y
	 * 124, the light lines and the title pictures. It clears BGDraw itself, so callers draw it
	 * only on the first frame after a screen change.
	 */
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
			// Manipulation 90 is DirectGraphics.ROTATE_90; rotated strips stack at y 0, 47, 94 and 141
			// on both edges.
			directGC.drawImage(AniLogo[9], 0,i*47, Graphics.LEFT | Graphics.TOP, 90);
			directGC.drawImage(AniLogo[9], 124,i*47, Graphics.LEFT | Graphics.TOP, 90);
		}
		for(i=0;i<3;i++)
		{
			g.drawImage(AniLogo[8], 0+i*60,0, Graphics.LEFT | Graphics.TOP);
			g.drawImage(AniLogo[8], 0+i*60,124, Graphics.LEFT | Graphics.TOP);
		}
		LightDraw(g);
		g.drawImage(AniLogo[6], 3,16, Graphics.LEFT | Graphics.TOP);
		// Only the menu and success screens add AniLogo[0] and the face picture.
		if(CurgameStatus==MENU || CurgameStatus==SUCCESS)
		{
			g.drawImage(AniLogo[0], 3,78, Graphics.LEFT | Graphics.TOP);
			// MIDP treats an anchor of 0 as TOP | LEFT, so this draws the same way as the explicit
			// anchors elsewhere.
			g.drawImage(AniLogo[2], 50,87, 0);
		}
		g.drawImage(AniLogo[7], 94,24, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * Logo-screen background. It works like MenuBG but puts Efu and Moai along the bottom 20 px
	 * and AniLogo[0] at y 60 instead of 78. It never touches BGDraw, and drawGame calls it on
	 * every logo frame, so each animation frame is drawn over a fresh background.
	 */
	public void drawBack(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0,0,85);
		g.fillRect(0, 0, this.getWidth(), 40);
		g.drawImage(Efu, 46,this.getHeight()-20, Graphics.LEFT | Graphics.TOP);
		g.drawImage(Moai,0,this.getHeight()-20, Graphics.LEFT | Graphics.TOP);
		for(i=0;i<4;i++)
		{
			DirectGraphics directGC = DirectUtils.getDirectGraphics(g);
			directGC.drawImage(AniLogo[9], 0,i*47, Graphics.LEFT | Graphics.TOP, 90);
			directGC.drawImage(AniLogo[9], 124,i*47, Graphics.LEFT | Graphics.TOP, 90);
		}
		for(i=0;i<3;i++)
		{
			g.drawImage(AniLogo[8], 0+i*60,0, Graphics.LEFT | Graphics.TOP);
			g.drawImage(AniLogo[8], 0+i*60,124, Graphics.LEFT | Graphics.TOP);
		}
		LightDraw(g);
		g.drawImage(AniLogo[6], 3,16, Graphics.LEFT | Graphics.TOP);
		g.drawImage(AniLogo[7], 94,24, Graphics.LEFT | Graphics.TOP);
		g.drawImage(AniLogo[0], 3,60, Graphics.LEFT | Graphics.TOP);

		if(CurgameStatus==MENU)
		{
			g.drawImage(AniLogo[2], 50,69, 0);
		}
	}

	/**
	 * Grey box with a black border across the top 36 rows; message text goes into it at y 7 and y
	 * 17.
	 */
	public void DrawBox1(Graphics g) {
		g.setColor(182,182,171);
		g.fillRect(0, 0, 127,35);
		g.setColor(0);
		g.drawRect(0, 0, 127,35);
	}
	/**
	 * The same panel at the bottom, from y 108; tutorial hints are drawn into it at y 109 to 119.
	 */
	public void DrawBox2(Graphics g) {
		g.setColor(182,182,171);
		g.fillRect(0, 108, 127,19);
		g.setColor(0);
		g.drawRect(0, 108, 127,19);
	}

	/**
	 * Bold small white font for numbers and hints on the play screens; callers that want another
	 * color set it afterwards.
	 */
	public void FontSet(Graphics g)
	{
		g.setColor(0xff,0xff,0xff);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
	}


    /**
     * Paints one frame of the current screen and, during play, also runs that frame's game logic:
     * animation counters, movement, timers, collisions and mission changes all advance once per
     * call. Frame timing therefore follows the number of paints, and the repaint calls in
     * keyPressed add extra frames. In play it first draws the backdrop of missions 1 to 4 or the
     * intro card of 5 to 8, then runs the playable mission's logic.
     */
    public void drawGame(Graphics g) {
        if (CurgameStatus == LOGO) {
            // The logo background is redrawn on every frame, so face frames from earlier frames
            // never stay on screen.
            drawBack(g);
            // First logo frame only: play the intro tone, set the counter to 3 and clear
            // SoundCheck. InitGame sets SoundCheck again whenever the game returns here.
            if (SoundCheck) {
                if (OptionSound) {
                    try {
                        SoundStopRun();
                        SIntro.play(1);
                    }catch (Exception e){}
                }
                IntroAniCount = 3;
                SoundCheck = false;
            }
            if (BGDraw) {
            }
            // Counter trace: the first frame leaves 4 and draws no face; the second leaves 5 and
            // shows AniLogo[1]; later frames show AniLogo[2] on multiples of 5 and AniLogo[1]
            // otherwise; from the seventh frame (10) the logo picture is drawn on top.
            IntroAniCount++;
            if (IntroAniCount == 4) {

            }
            if (IntroAniCount == 5) {
                g.drawImage(AniLogo[1], 50, 69, 0);
            } else if (IntroAniCount > 5) {
                if (IntroAniCount % 5 == 0) {
                    g.drawImage(AniLogo[2], 56, 71, 0);
                } else {
                    g.drawImage(AniLogo[1], 50, 69, Graphics.LEFT | Graphics.TOP);
                }
            }
            if (IntroAniCount >= 10)
            {
                g.drawImage(AniLogo[4], 20, 15, 0);
            }
        } else if (CurgameStatus == TRAIN) {
            // Training list. The row that matches Training1 is red and the other three are cyan;
            // the list is redrawn on every frame, but the background only after a screen change.
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            if (BGDraw) {
                MenuBG(g);
            }
            g.setColor(255, 255, 0);
            g.drawString("- 训练 -", 33, 25, Graphics.LEFT | Graphics.TOP);
            if (Training1 == 0) {
                g.setColor(255, 50, 0);
                g.drawString("1. 囚房计划", 20, 50, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("1. 囚房计划", 20, 50, Graphics.LEFT | Graphics.TOP);
            }
            if (Training1 == 1) {
                g.setColor(255, 50, 0);
                g.drawString("2. 石墙危机", 20, 65, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("2. 石墙危机", 20, 65, Graphics.LEFT | Graphics.TOP);
            }
            if (Training1 == 2) {
                g.setColor(255, 50, 0);
                g.drawString("3. 穿越下水道", 20, 80, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("3. 穿越下水道", 20, 80, Graphics.LEFT | Graphics.TOP);
            }
            if (Training1 == 3) {
                g.setColor(255, 50, 0);
                g.drawString("4. 隧道之战", 20, 95, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("4. 隧道之战", 20, 95, Graphics.LEFT | Graphics.TOP);
            }
        } else if (CurgameStatus == EXE) {
            // Page 0 lists the controls, with an arrow picture just left of each label; pages 1 to
            // 4 give the tips for missions 1 to 4.
            if (BGDraw) {
                MenuBG(g);
            }
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            if (ExeCheck == 0) {
                g.setColor(255, 255, 255);
                g.drawString(",2: 上来 & 跳跃", 25, 35, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Au, 15, 37, Graphics.LEFT | Graphics.TOP);
                g.drawString(",8: 蹲下", 25, 50, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Ad, 15, 52, Graphics.LEFT | Graphics.TOP);
                g.drawString(",4: 向左 ", 25, 65, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Al, 15, 67, Graphics.LEFT | Graphics.TOP);
                g.drawString(",6: 向右 ", 25, 80, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Ar, 15, 82, Graphics.LEFT | Graphics.TOP);
                g.drawString("5,# : 挖掘 & 攻击", 15, 95, Graphics.LEFT | Graphics.TOP);
            } else if (ExeCheck == 1) {
                g.setColor(0, 255, 255);
                g.drawString("- 阶段 1 -", 36, 5, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawString("当巡逻离开的时候挖", 6, 19, Graphics.LEFT | Graphics.TOP);
                g.drawString("一条地道,这样就可以", 6, 33, Graphics.LEFT | Graphics.TOP);
                g.drawString("逃离牢房.", 6, 47, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 0);
                g.drawString("提示!", 6, 61, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawString("如果动力量表转", 33, 61, Graphics.LEFT | Graphics.TOP);
                g.drawString("到最右边,你就能挖得", 6, 75, Graphics.LEFT | Graphics.TOP);
                g.drawString("更快一些.", 6, 89, Graphics.LEFT | Graphics.TOP);
                g.drawString("5,# : 挖掘 & 吐出", 6, 103, Graphics.LEFT | Graphics.TOP);
            } else if (ExeCheck == 2) {
                g.setColor(0, 255, 255);
                g.drawString("- 阶段 2 -", 36, 5, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawString("你将要伪装成垃圾", 6, 19, Graphics.LEFT | Graphics.TOP);
                g.drawString("桶.把自己藏在垃圾", 6, 33, Graphics.LEFT | Graphics.TOP);
                g.drawString("桶里来避开巡逻和", 6, 47, Graphics.LEFT | Graphics.TOP);
                g.drawString("探照灯.", 6, 61, Graphics.LEFT | Graphics.TOP);
                g.drawString("  ", 6, 75, Graphics.LEFT | Graphics.TOP);
                g.drawString(": 隐藏", 16, 89, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Ad, 6, 90, Graphics.LEFT | Graphics.TOP);
            } else if (ExeCheck == 3) {
                g.setColor(0, 255, 255);
                g.drawString("- 阶段 3 -", 36, 5, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawString("不要害怕蝙蝠和钟", 6, 19, Graphics.LEFT | Graphics.TOP);
                g.drawString("乳石,你只要通过下", 6, 33, Graphics.LEFT | Graphics.TOP);
                g.drawString("水道的尽头就行了!", 6, 47, Graphics.LEFT | Graphics.TOP);
                g.drawString("祝你好运!", 6, 61, Graphics.LEFT | Graphics.TOP);
                g.drawString("  ", 6, 75, Graphics.LEFT | Graphics.TOP);
                g.drawString(": 跳跃", 16, 89, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Au, 6, 90, Graphics.LEFT | Graphics.TOP);
                g.drawString(": 爬行", 16, 103, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Ad, 6, 104, Graphics.LEFT | Graphics.TOP);
            } else if (ExeCheck == 4) {
                g.setColor(0, 255, 255);
                g.drawString("- 阶段 4 -", 36, 5, Graphics.LEFT | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawString("在轨道上跟巡逻以", 6, 19, Graphics.LEFT | Graphics.TOP);
                g.drawString("及其它东西对抗.", 6, 33, Graphics.LEFT | Graphics.TOP);
                g.drawString("快点!你差不多要自", 6, 47, Graphics.LEFT | Graphics.TOP);
                g.drawString("由了.", 6, 61, Graphics.LEFT | Graphics.TOP);
                g.drawString("  ", 6, 75, Graphics.LEFT | Graphics.TOP);
                g.drawString("5,# : 攻击", 6, 89, Graphics.LEFT | Graphics.TOP);
                g.drawString(": 跳跃,     : 隐藏", 16, 103, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Au, 6, 104, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Ad, 57, 104, Graphics.LEFT | Graphics.TOP);
            }
        } else if (CurgameStatus == ABOUT) {
            // Two fixed blocks of text on the menu background; key -6 returns to the menu.
            if (BGDraw) {
                MenuBG(g);
            }
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("网址:", 20, 20, Graphics.LEFT | Graphics.TOP);
            g.drawString("www.game-studio.example", 30, 35, Graphics.LEFT | Graphics.TOP);
            g.drawString("/EscapeZolaman", 30, 50, Graphics.LEFT | Graphics.TOP);
            g.drawString("汉化:", 20, 75, Graphics.LEFT | Graphics.TOP);
            g.drawString("Example Team", 30, 90, Graphics.LEFT | Graphics.TOP);
        } else if (CurgameStatus == MENU) {/////MainMenu
            // Main menu rows sit at y 14, 26, 38, 50, 62 and 74 for rows 0 to 5. The highlighted
            // row is red, and every other row is drawn first in dark blue one pixel down and right
            // as a shadow, then in cyan. Without the training row, row 0 moves down to y 26, the
            // training row's place.
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            if (BGDraw) {
                MenuBG(g);
                BGDraw = false;
            }
            // Row 0's label comes from CurState: start, continue or restart.
            if (TrainingMenu) {
                if (MenuCheck == 0) {
                    g.setColor(255, 50, 0);
                    if (CurState == 0) {
                        g.drawString("开始", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else if (CurState == 1) {
                        g.drawString("继续", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("重新", 60, 14, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    if (CurState == 0) {
                        g.setColor(4, 25, 154);
                        g.drawString("开始", 61, 15, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("开始", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else if (CurState == 1) {
                        g.setColor(4, 25, 154);
                        g.drawString("继续", 61, 15, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("继续", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.setColor(4, 25, 154);
                        g.drawString("重新", 61, 15, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("重新", 60, 14, Graphics.LEFT | Graphics.TOP);
                    }
                }
            } else {
                if (MenuCheck == 0) {
                    g.setColor(255, 50, 0);
                    if (CurState == 0) {
                        g.drawString("开始", 60, 26, Graphics.LEFT | Graphics.TOP);
                    } else if (CurState == 1) {
                        g.drawString("继续", 60, 26, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("重新", 60, 26, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    if (CurState == 0) {
                        g.setColor(4, 25, 154);
                        g.drawString("开始", 61, 27, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("开始", 60, 26, Graphics.LEFT | Graphics.TOP);
                    } else if (CurState == 1) {
                        g.setColor(4, 25, 154);
                        g.drawString("继续", 61, 27, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("继续", 60, 26, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.setColor(4, 25, 154);
                        g.drawString("重新", 61, 27, Graphics.LEFT | Graphics.TOP);
                        g.setColor(0, 255, 255);
                        g.drawString("重新", 60, 26, Graphics.LEFT | Graphics.TOP);
                    }
                }
            }
            if (TrainingMenu) {
                if (MenuCheck == 1) {
                    g.setColor(255, 50, 0);
                    g.drawString("训练", 60, 26, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.setColor(4, 25, 154);
                    g.drawString("训练", 61, 27, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 255, 255);
                    g.drawString("训练", 60, 26, Graphics.LEFT | Graphics.TOP);
                }
            }
            if (MenuCheck == 2) {
                g.setColor(255, 50, 0);
                g.drawString("说明", 60, 38, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(4, 25, 154);
                g.drawString("说明", 61, 39, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("说明", 60, 38, Graphics.LEFT | Graphics.TOP);
            }
            if (MenuCheck == 3) {
                g.setColor(255, 50, 0);
                if (CurState == 0) {
                    g.drawString("退出", 60, 50, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.drawString("退出", 60, 50, Graphics.LEFT | Graphics.TOP);
                }
            } else {
                if (CurState == 0) {
                    g.setColor(4, 25, 154);
                    g.drawString("退出", 61, 51, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 255, 255);
                    g.drawString("退出", 60, 50, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.setColor(4, 25, 154);
                    g.drawString("退出", 61, 51, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 255, 255);
                    g.drawString("退出", 60, 50, Graphics.LEFT | Graphics.TOP);
                }
            }
            // Drawing row 4 highlighted also clears OptionCheck, which allows the confirm key to
            // toggle sound.
            if (MenuCheck == 4) {
                g.setColor(0, 150, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
                OptionCheck = false;
                g.setColor(255, 50, 0);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(4, 25, 154);
                g.drawString("声音", 61, 63, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
            }
            // Drawing row 5 highlighted sets OptionCheck, which blocks the sound toggle.
            if (MenuCheck == 5) {
                OptionCheck = true;
                g.setColor(255, 50, 0);
                g.drawString("关于", 60, 74, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(4, 25, 154);
                g.drawString("关于", 61, 75, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("关于", 60, 74, Graphics.LEFT | Graphics.TOP);
            }
            // Shows the current sound setting beside row 4, red when on and cyan when off.
            if (OptionSound) {
                g.setColor(255, 50, 0);
                g.drawString("开", 99, 62, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("关", 96, 62, Graphics.LEFT | Graphics.TOP);
            }
        } else if (CurgameStatus == PLAY) {/////GamePlay
            // The black fill happens only after a screen change; the mission backdrop below is
            // still redrawn on every play frame.
            if (BGDraw) {
                g.setColor(0);
                g.fillRect(0, 0, getWidth(), getHeight());
                BGDraw = false;
            }
            // Playable missions 1 to 4 draw their backdrop, hint line and life icons here; the
            // else branch draws the intro cards 5 to 8.
            if (CurMission < 5) {
                if (CurMission == 1) {
                    // The cell and the room on its right share one backdrop: a blue band, Stage1
                    // tiles at y 21, the Stage1111 picture and its mirror, and Stage3 tiles at y
                    // 86. Only the cell adds the Bad picture.
                    if (CurStage1Map == 1 || CurStage1Map == 2) {
                        g.setColor(0, 73, 171);
                        g.fillRect(0, 0, getWidth(), 21);
                        for (i = 0; i < 9; i++) {
                            g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                        }
                        g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                        DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                        for (i = 0; i < 6; i++) {
                            g.drawImage(Stage3, i * 23, 86, Graphics.LEFT | Graphics.TOP);
                        }
                        g.drawImage(Timer, 2, 2, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Day, 97, 3, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Door2, 91, 50, Graphics.LEFT | Graphics.TOP);
                        if (CurStage1Map == 1) {
                            g.drawImage(Bad, 7, 66, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    FontSet(g);
                    g.drawString("" + CurrentDay, 119, 3, Graphics.LEFT | Graphics.TOP);
                    if (CurStage1Map == 1) {
                        g.drawImage(Dug1, 13, 83, Graphics.LEFT | Graphics.TOP);
                        // One Dug2 tile per dug segment, 10 px apart from x 40.
                        for (i = 0; i < DugDes1; i++) {
                            g.drawImage(Dug2, i * 10 + 40, 88, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (CurStage1Map == 2) {
                        g.drawImage(Machine, 8, 56, Graphics.LEFT | Graphics.TOP);
                        DirectUtils.getDirectGraphics(g).drawImage(Dug1, 43, 83, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                        // On map 2 the tiles start at x 0, and the Item1 picture shows until the
                        // sixth segment is dug.
                        for (i = 0; i < DugDes2; i++) {
                            g.drawImage(Dug2, i * 10, 88, Graphics.LEFT | Graphics.TOP);
                        }
                        if (DugDes2 != 6) {
                            g.drawImage(Item1, 50, 91, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (CurStage1Map == 3) {
                        // Spitting screen: a light blue band 41 px high with the Stage111 picture
                        // and its mirror, and Stage11 tiles from y 41.
                        g.setColor(0, 219, 255);
                        g.fillRect(0, 0, getWidth(), 41);
                        g.drawImage(Stage111, 0, 20, Graphics.LEFT | Graphics.TOP);
                        DirectUtils.getDirectGraphics(g).drawImage(Stage111, 64, 20, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                        for (i = 0; i < 9; i++) {
                            g.drawImage(Stage11, i * 15, 41, Graphics.LEFT | Graphics.TOP);
                        }
                        g.drawImage(Timer, 2, 2, Graphics.LEFT | Graphics.TOP);
                        if (Training2 == 0) {
                            FontSet(g);
                            g.drawString("5,# : 吐出", 2, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    if (CurStage1Map == 1 || CurStage1Map == 2) {
                        if (Training2 == 0) {
                            FontSet(g);
                            g.drawString("5,# : 挖掘", 2, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                } else if (CurMission == 2) {
                    g.setColor(0, 73, 171);
                    g.fillRect(0, 0, getWidth(), 21);
                    for (i = 0; i < 9; i++) {
                        g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                    for (i = 0; i < 6; i++) {
                        g.drawImage(Stage3, i * 23, 86, Graphics.LEFT | Graphics.TOP);
                    }
                    if (Training2 == 1) {
                    }
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Step, 93, 14, Graphics.LEFT | Graphics.TOP);
                    FontSet(g);
                    g.drawString("" + CurrentDay, 119, 14, Graphics.LEFT | Graphics.TOP);
                    if (Training2 == 0) {
                        FontSet(g);
                        g.drawString(": 隐藏", 12, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 2, 116, Graphics.LEFT | Graphics.TOP);
                    }
                } else if (CurMission == 3) {
                    g.setColor(0);
                    g.fillRect(0, 0, getWidth(), 30);
                    for (i = 0; i < 5; i++) {
                        g.drawImage(Stage4, i * 28, 30, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Step, 93, 14, Graphics.LEFT | Graphics.TOP);
                    FontSet(g);
                    g.drawString("" + CurrentDay, 119, 14, Graphics.LEFT | Graphics.TOP);
                    if (Training2 == 1) {
                    }
                    if (Training2 == 0) {
                        FontSet(g);
                        g.drawString(": 爬行,    : 跳跃", 12, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 2, 116, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Au, 51, 116, Graphics.LEFT | Graphics.TOP);
                    }
                } else if (CurMission == 4) {
                    g.setColor(0);
                    g.fillRect(0, 0, getWidth(), 44);
                    for (i = 0; i < 5; i++) {
                        g.drawImage(Stage4, i * 28, 30, Graphics.LEFT | Graphics.TOP);
                    }
                    for (i = 0; i < 4; i++) {
                        g.drawImage(BossBar, 9 + i * 25, 2, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(BossBar, 96, 2, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    if (Training2 == 0) {
                        FontSet(g);
                        g.drawString(": 隐藏,     : 跳跃", 12, 105, Graphics.LEFT | Graphics.TOP);
                        g.drawString("5,# : 攻击", 2, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 2, 106, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Au, 46, 106, Graphics.LEFT | Graphics.TOP);
                    }
                    if (Training2 == 1) {
                    }
                }
                // Life icons run right to left from x 118 in steps of 12, so 3 lives appear at
                // 118, 106 and 94. Training runs hide them.
                if (Training2 == 0) {
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            } else {
                // Intro card of mission 1: the cell backdrop with labels beside the timer, the day
                // counter and the dig gauge, plus a press-any-key prompt. Any key then subtracts 4
                // from CurMission.
                if (CurMission == 5) {
                    g.setColor(0, 73, 171);
                    g.fillRect(0, 0, getWidth(), 21);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 9; i++) {
                        g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                    for (i = 0; i < 6; i++) {
                        g.drawImage(Stage3, i * 23, 86, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Timer, 2, 2, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Day, 97, 3, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Door2, 91, 49, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Bad, 7, 66, Graphics.LEFT | Graphics.TOP);
                    FontSet(g);
                    g.drawString("守卫", 4, 37, Graphics.LEFT | Graphics.TOP);
                    g.drawString("出巡", 4, 48, Graphics.LEFT | Graphics.TOP);
                    g.drawString("时间表", 4, 59, Graphics.LEFT | Graphics.TOP);
                    g.drawString("9", 119, 3, Graphics.LEFT | Graphics.TOP);
                    g.drawString("剩余", 70, 15, Graphics.LEFT | Graphics.TOP);
                    g.drawString("天数", 70, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Gauge, 66, 42, Graphics.LEFT | Graphics.TOP);
                    g.drawString("挖掘的动", 50, 55, Graphics.LEFT | Graphics.TOP);
                    g.drawString("力量表", 50, 67, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(挖掘,当到", 50, 79, Graphics.LEFT | Graphics.TOP);
                    g.drawString("达最右端)", 50, 91, Graphics.LEFT | Graphics.TOP);
                    g.drawString("  ", 50, 103, Graphics.LEFT | Graphics.TOP);
                    g.drawString("按任意键", 5, getHeight() - 12, Graphics.LEFT | Graphics.TOP);
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                } else if (CurMission == 6) {
                    // Card for mission 2: the health bar at a fixed 50 px width, a step count of
                    // 5, and the Zola[5] and Zola[6] pictures from group 6.
                    g.setColor(0, 73, 171);
                    g.fillRect(0, 0, getWidth(), 21);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 9; i++) {
                        g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                    for (i = 0; i < 6; i++) {
                        g.drawImage(Stage3, i * 23, 86, Graphics.LEFT | Graphics.TOP);
                    }
                    g.setColor(255, 0, 0);
                    g.fillRect(18, 17, 50, 2);
                    g.setColor(255, 255, 255);
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Step, 93, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawString("生命值", 15, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawString("5", 119, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawString("剩余", 75, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawString("步骤", 75, 37, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[5], 70, 55, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[6], 80, 72, Graphics.LEFT | Graphics.TOP);
                    g.drawString("探照灯", 10, 65, Graphics.LEFT | Graphics.TOP);
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawString("按任意键", 5, getHeight() - 12, Graphics.LEFT | Graphics.TOP);
                } else if (CurMission == 7) {
                    // Card for mission 3, with group 7's obstacle pictures and a step count of 6.
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 5; i++) {
                        g.drawImage(Stage4, i * 28, 30, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Step, 93, 14, Graphics.LEFT | Graphics.TOP);
                    g.setColor(255, 0, 0);
                    g.fillRect(18, 17, 50, 2);
                    g.setColor(255, 255, 255);
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Step, 93, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawString("剩余", 75, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawString("步骤", 75, 37, Graphics.LEFT | Graphics.TOP);
                    g.drawString("生命值", 15, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawString("障碍", 42, 83, Graphics.LEFT | Graphics.TOP);
                    g.drawString("6", 119, 14, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[7], 33, 63, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[9], 58, 58, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[10], 78, 58, Graphics.LEFT | Graphics.TOP);
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawString("按任意键", 5, getHeight() - 12, Graphics.LEFT | Graphics.TOP);
                } else if (CurMission == 8) {
                    // Card for mission 4, showing the hide and attack poses and the Boss1 picture
                    // from group 8.
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 5; i++) {
                        g.drawImage(Stage4, i * 28, 30, Graphics.LEFT | Graphics.TOP);
                    }
                    g.setColor(255, 0, 0);
                    g.fillRect(18, 17, 50, 2);
                    g.drawImage(ZolaBar, 9, 14, Graphics.LEFT | Graphics.TOP);
                    g.setColor(255, 255, 255);
                    g.drawString("生命值", 10, 25, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[3], 18, 44, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[0], 10, 50, Graphics.LEFT | Graphics.TOP);
                    g.drawString("隐藏", 40, 52, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[4], 18, 65, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[0], 10, 80, Graphics.LEFT | Graphics.TOP);
                    g.drawString("攻击", 40, 82, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[5], 80, 24, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[8], 95, 22, Graphics.LEFT | Graphics.TOP);
                    g.drawString("障碍", 75, 58, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Zola[10], 90, 70, Graphics.LEFT | Graphics.TOP);
                    g.drawString("主要警卫", 70, 100, Graphics.LEFT | Graphics.TOP);
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawString("按任意键", 5, getHeight() - 12, Graphics.LEFT | Graphics.TOP);
                }
                // Every intro card gets a red double border.
                g.setColor(255, 0, 0);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
                g.drawRect(1, 1, getWidth() - 2, getHeight() - 2);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            }
            // Every play frame clears LoadCheck, so paint's load block, which runs after drawGame,
            // stays idle during play.
            LoadCheck = false;
            if (CurMission == 1) {
                // Spitting screen: two guards turn around on random timers while the player spits
                // out mud, and a spit while either guard is in pose 2 fails the mission, in
                // training too.
                if (CurStage1Map == 3) {      //3map
                    // Training hint: Training4 counts frames up to 41. It shows the first line for
                    // frames 1 to 19 and the second for 20 to 39, then the key hint until the
                    // patrol's round ends, and the finished message after that.
                    if (Training2 == 1) {
                        if (Training4 < 41) {
                            Training4++;
                        }
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                        DrawBox2(g);
                        if (Training4 < 20) {
                            g.setColor(0, 0, 0);
                            g.drawString("如果吐东西的时候被看", 5, 109, Graphics.LEFT | Graphics.TOP);
                            g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                        } else if (Training4 > 19 && Training4 < 40) {
                            g.setColor(0, 0, 0);
                            g.drawString("守察觉到,你将失败.", 5, 109, Graphics.LEFT | Graphics.TOP);
                            g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                        } else {
                            g.setColor(0, 0, 0);
                            if (MiniEnemyPos < 9) {
                                g.drawString("5,# : 吐出", 5, 115, Graphics.LEFT | Graphics.TOP);
                            } else {
                                g.drawString("结束!!! 按'跳过'键", 5, 109, Graphics.LEFT | Graphics.TOP);
                                g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                            }
                        }
                    }
                    // Mud gauge at x 11: unit k is drawn at y 23 - 4k, so four units fill the rows
                    // from 23 up to 11.
                    for (int i = 0; i < MiniWeight; i++) {
                        if (Stage1Ani < 3) {
                            g.drawImage(MiniGauge, 11, 23 - i * 4, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    // ChjoAni[0] cycles through 0 to 14: it is raised here, reset to -1 at 14
                    // below, and raised to 0 on the next frame. Frames 0 to 3 and 8 to 11 show
                    // Ch[1], 4 to 7 show Ch[0] and 12 to 14 show Ch[2], for both background
                    // figures 45 px apart.
                    ChjoAni[0]++;
                    for (int i = 0; i < 2; i++) {
                        if (ChjoAni[0] >= 0 && ChjoAni[0] < 4) {
                            g.drawImage(Ch[1], 40 + i * 45, 54, Graphics.LEFT | Graphics.TOP);
                        } else if (ChjoAni[0] > 3 && ChjoAni[0] < 8) {
                            g.drawImage(Ch[0], 39 + i * 45, 52, Graphics.LEFT | Graphics.TOP);
                        } else if (ChjoAni[0] > 7 && ChjoAni[0] < 12) {
                            g.drawImage(Ch[1], 40 + i * 45, 54, Graphics.LEFT | Graphics.TOP);
                        } else if (ChjoAni[0] > 11) {
                            g.drawImage(Ch[2], 33 + i * 45, 54, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    if (MudSpill == 0) {
                        if (ChjoAni[0] >= 0 && ChjoAni[0] < 4) {
                            g.drawImage(Zp[0], 56, 51, Graphics.LEFT | Graphics.TOP);
                        } else if (ChjoAni[0] > 3 && ChjoAni[0] < 8) {
                            g.drawImage(Zp[1], 57, 52, Graphics.LEFT | Graphics.TOP);
                        } else if (ChjoAni[0] > 7 && ChjoAni[0] < 12) {
                            DirectUtils.getDirectGraphics(g).drawImage(Zp[0], 60, 51, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                        } else if (ChjoAni[0] > 11) {
                            g.drawImage(Zp[1], 57, 52, Graphics.LEFT | Graphics.TOP);
                        }
                    } else {
                        MudSpill++;
                        g.drawImage(Zp[2], 54, 55, Graphics.LEFT | Graphics.TOP);
                        if (MudSpill == 2) {
                        }
                        if (MudSpill == 4) {
                            MudSpill = 0;
                        }
                    }
                    if (ChjoAni[0] == 14) {
                        ChjoAni[0] = -1;
                    }
                    if (PoliceRand[0] == 0) {
                        PoliceRand[0] = Rand(2) + 1;
                    }
                    if (PoliceRand[3] == 0) {
                        PoliceRand[3] = Rand(2) + 1;
                    }
                    if (PoliceRand[0] == 1) {
                        PoliceRand[1]++;
                        if (PoliceRand[1] == 10) {
                            PoliceRand[2] = 1;
                        } else if (PoliceRand[1] == 20) {
                            PoliceRand[2] = 2;
                        } else if (PoliceRand[1] == 30) {
                            PoliceRand[2] = 0;
                            PoliceRand[0] = 0;
                            PoliceRand[1] = 0;
                        }
                    } else if (PoliceRand[0] == 2) {
                        PoliceRand[1]++;
                        if (PoliceRand[1] == 15) {
                            PoliceRand[2] = 1;
                        } else if (PoliceRand[1] == 25) {
                            PoliceRand[2] = 2;
                        } else if (PoliceRand[1] == 35) {
                            PoliceRand[2] = 0;
                            PoliceRand[0] = 0;
                            PoliceRand[1] = 0;
                        }
                    }
                    if (PoliceRand[3] == 1) {
                        PoliceRand[4]++;
                        if (PoliceRand[4] == 10) {
                            PoliceRand[5] = 1;
                        } else if (PoliceRand[4] == 20) {

                            PoliceRand[5] = 2;
                        } else if (PoliceRand[4] == 35) {
                            PoliceRand[5] = 0;
                            PoliceRand[3] = 0;
                            PoliceRand[4] = 0;
                        }
                    } else if (PoliceRand[3] == 2) {
                        PoliceRand[4]++;
                        if (PoliceRand[4] == 15) {
                            PoliceRand[5] = 1;
                        } else if (PoliceRand[4] == 25) {
                            PoliceRand[5] = 2;
                        } else if (PoliceRand[4] == 35) {
                            PoliceRand[5] = 0;
                            PoliceRand[3] = 0;
                            PoliceRand[4] = 0;
                        }
                    }
                    g.drawImage(Body, 13, 64, Graphics.LEFT | Graphics.TOP);
                    g.drawImage(Body, 111, 64, Graphics.LEFT | Graphics.TOP);
                    if (PoliceRand[2] == 0) {
                        g.drawImage(Enemy[0], 10, 51, Graphics.LEFT | Graphics.TOP);
                    } else if (PoliceRand[2] == 1) {
                        g.drawImage(Enemy[1], 10, 52, Graphics.LEFT | Graphics.TOP);
                    } else if (PoliceRand[2] == 2) {
                        DirectUtils.getDirectGraphics(g).drawImage(Enemy[0], 10, 51, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                    }
                    if (PoliceRand[5] == 0) {
                        DirectUtils.getDirectGraphics(g).drawImage(Enemy[0], 108, 51, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                    } else if (PoliceRand[5] == 1) {
                        g.drawImage(Enemy[1], 108, 52, Graphics.LEFT | Graphics.TOP);
                    } else if (PoliceRand[5] == 2) {
                        g.drawImage(Enemy[0], 108, 51, Graphics.LEFT | Graphics.TOP);
                    }
                    if (PoliceRand[2] == 2) {
                        g.drawImage(Nu1, 15, 42, Graphics.LEFT | Graphics.TOP);
                    }
                    if (PoliceRand[5] == 2) {
                        g.drawImage(Nu1, 113, 42, Graphics.LEFT | Graphics.TOP);
                    }
                    // caught spitting while a guard looks this way
                    if ((PoliceRand[2] == 2 || PoliceRand[5] == 2) && MudSpill != 0) {
                        CurgameStatus = FAIL;
                        BGDraw = true;
                        ComBarCheck = true;
                        Life--;
                        EndSound = false;
                    }
                } else if (CurStage1Map != 3) {
                    if (Training2 == 1) {
                        if (Training3 == 0) {
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                            DrawBox2(g);
                            g.setColor(0, 0, 0);
                            g.drawString("移动 : 箭头键", 8, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    for (int i = 0; i < MiniWeight; i++) {
                        if (Stage1Ani < 3) {
                            g.drawImage(MiniGauge, 11, 23 - i * 4, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    if (Stage1Ani > 0 && CurStage1Map == 1) {
                        g.drawImage(Doll, 12, 60, Graphics.LEFT | Graphics.TOP);
                    }
                    if (MoveCheck == 0) {
                        g.drawImage(Zola[10], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                    } else if (MoveCheck == 1) {
                        if (Char[3] == 0) {
                            Char[1] += 4;
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if (Char[2] == 8) {
                                Char[2] = 0;
                                Char[3] = 1;
                            }
                        } else {
                            Char[0] += 4;
                            Char[2]++;
                            if (Char[2] == 1) {
                                Char[1] += 8;
                                Char[0] -= 4;
                            }
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[0], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                g.drawImage(Zola[1], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            }
                            if (Char[2] == 1) {
                                Char[2] = 0;
                                MoveCheck = 3;
                                if (MiniWeight == 4) {
                                    GaugeView = false;
                                }
                                UpCheck = false;
                                if (DugDes1 == 0) {
                                    GaugeView = true;
                                    GaugeDraw = false;
                                }
                            }
                        }
                    } else if (MoveCheck == 2) {
                        if (CurStage1Map == 2) {
                            if (DugDes2 == 6) {
                                ItemGain = 1;
                            }
                        }
                        if (Char[3] == 0) {
                            Char[1] -= 4;
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                            }
                            if (Char[2] == 8) {
                                Char[2] = 0;
                                MoveCheck = 0;
                            }
                        } else {
                            if (Char[0] > 19 && CurStage1Map == 1) {
                                Char[0] -= 4;
                            } else if (CurStage1Map == 2) {
                                Char[0] -= 4;
                            }
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[0], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                g.drawImage(Zola[1], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            }
                            if (Char[0] <= 19 && CurStage1Map == 1) {
                                Char[3] = 0;
                                Char[2] = 0;
                                Char[1] -= 8;
                                UpCheck = true;
                            } else if (Char[0] < 0 && CurStage1Map == 2) {
                                Char[0] = getWidth() - 20;
                                CurStage1Map = 1;
                                BGDraw = true;
                            }
                        }
                    } else if (MoveCheck == 3) {
                        if (Char[4] == 1) {
                            g.drawImage(Zola[3], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            Char[4] = 0;
                        } else {
                            if (Char[2] == 0) {
                                g.drawImage(Zola[0], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                g.drawImage(Zola[1], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            }
                            Char[4] = 0;
                        }
                        if (Char[0] > getWidth() - 15) {
                            CurStage1Map = 2;
                            Char[0] = -16;
                            BGDraw = true;
                            MoveCheck = 4;
                        }
                    } else if (MoveCheck == 5) {
                        if (CurStage1Map == 2) {
                            if (DugDes2 == 6) {
                                GaugeDraw = true;
                            }
                        }
                        if (Char[3] == 0) {
                            if (Stage1Ani == 0) {
                                Char[1] -= 4;
                                Char[2]++;
                                if (Char[2] % 2 == 0) {
                                    g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                } else {
                                    DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                }
                                if (Char[2] == 3) {
                                    Char[2] = 0;
                                    Stage1Ani = 1;
                                }
                            } else {
                                Char[1] += 4;
                                Char[2]++;
                                if (Char[2] == 3) {
                                    Char[2] = 0;
                                    MoveCheck = 4;
                                    Char[1] += 8;
                                }
                                if (Char[2] % 2 == 0) {
                                    g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                } else {
                                    DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                }
                            }
                        } else {
                            if (Char[0] > 19 && CurStage1Map == 1) {
                                Char[0] -= 4;
                            } else if (CurStage1Map == 2) {
                                Char[0] -= 4;
                            }
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[0], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                g.drawImage(Zola[1], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            }
                            if (Char[0] <= 19 && CurStage1Map == 1) {
                                Char[3] = 0;
                                Char[2] = 0;
                                Char[1] -= 8;
                                UpCheck = true;
                            } else if (Char[0] < 0 && CurStage1Map == 2) {
                                Char[0] = getWidth() - 20;
                                CurStage1Map = 1;
                                BGDraw = true;
                            }
                        }
                    } else if (MoveCheck == 4) {
                        if (!(DugDes1 > 0 && CurStage1Map == 1)) {
                            if (CurStage1Map == 2) {
                                if (Stage1Ani == 0 && DugDes2 == 6) {
                                    MoveCheck = 5;
                                    ItemGain = 1;
                                }
                            }
                        }
                        if (CurStage1Map == 1) {
                            if (Char[0] < DugDes1 * 10 + 15) {
                                Char[0] += 4;
                                Char[2]++;
                                if (Char[2] == 1) {
                                    Char[2] = -1;
                                }
                            } else {
                                if (MiniWeight == 4) {
                                    GaugeView = false;
                                    GaugeDraw = true;
                                    if (Training2 == 1) {
                                        DrawBox2(g);
                                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                        g.setColor(0, 0, 0);
                                        g.drawString("你不能再挖掘了", 5, 109, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                    }
                                } else {
                                    GaugeView = true;
                                }
                            }
                        } else if (CurStage1Map == 2) {
                            if (Stage1Ani == 0) {
                                if (Char[0] < DugDes2 * 10 - 24) {
                                    Char[0] += 4;
                                    Char[2]++;
                                } else {
                                    if (MiniWeight == 4) {
                                        GaugeView = false;
                                        GaugeDraw = true;
                                    } else {
                                        GaugeView = true;
                                    }
                                }
                            } else if (Stage1Ani == 1) {
                                if (Char[0] < 55) {
                                    Char[0] += 4;
                                    Char[2]++;
                                } else {
                                    Char[2] = 0;
                                    Stage1Ani = 2;
                                    Char[1] -= 8;
                                }
                            } else if (Stage1Ani == 2) {
                                Char[1] -= 4;
                                Char[2]++;
                                if (Char[1] < 60) {
                                    Char[2] = 1;
                                    Stage1Ani = 3;
                                }
                            } else if (Stage1Ani == 3) {
                                if (Char[0] > 40) {
                                    Char[0] -= 4;
                                    Char[2]++;
                                } else {
                                    Char[2] = 1;
                                    Stage1Ani = 4;
                                }
                            } else if (Stage1Ani == 4) {
                                // number guessing minigame
                                if (RandNumCheck == 0) {
                                    DrawBox1(g);
                                    g.drawString("在1, 2, 和 3之间", 7, 7, Graphics.LEFT | Graphics.TOP);
                                    g.drawString("选择两个数字.", 7, 17, Graphics.LEFT | Graphics.TOP);
                                } else if (RandNumCheck == 1) {
                                    DrawBox1(g);
                                    if (SelectNum[0] != 0) {
                                        g.setColor(0);
                                        g.drawString("" + SelectNum[0], 40, 15, Graphics.LEFT | Graphics.TOP);
                                    }
                                    if (SelectNum[1] != 0) {
                                        g.setColor(0);
                                        g.drawString("" + SelectNum[1], 80, 15, Graphics.LEFT | Graphics.TOP);
                                    }
                                } else if (RandNumCheck == 2) {
                                    if (SelectRand[0] == SelectNum[0] || (SelectRand[0] == SelectNum[1] && SelectRand[1] == SelectNum[0]) || SelectRand[1] == SelectNum[1]) {
                                        RandNumCheck = 3;
                                        SelectNum[0] = 0;
                                        SelectNum[1] = 0;
                                    } else {
                                        RandNumCheck = 0;
                                        SelectNum[0] = 0;
                                        SelectNum[1] = 0;
                                    }
                                } else if (RandNumCheck > 2) {
                                    RandNumCheck++;
                                    DrawBox1(g);
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    g.drawString("祝你好运^^", 25, 15, Graphics.LEFT | Graphics.TOP);
                                    if (RandNumCheck > 7) {
                                        BGDraw = true;
                                        ComBarCheck = true;
                                        CurMission = 6;
                                        CurrentDay = 5;
                                        SettingImage(PLAY);
                                    }
                                }

                                if (SelectNum[0] != 0 && SelectNum[1] != 0) {
                                    RandNumCheck = 2;
                                }

                                if (MiniGame == 1) {
                                    GameTime--;
                                }

                                if (CurMission == 1) {
                                    g.drawImage(Btime, 11, 39, 0);
                                }
                                d1 = GameTime / 10000;
                                d2 = (GameTime - (d1 * 10000)) / 1000;
                                d3 = (GameTime - (d1 * 10000) - (d2 * 1000)) / 100;
                                d4 = (GameTime - (d1 * 10000) - (d2 * 1000) - (d3 * 100)) / 10;
                                d5 = (GameTime - (d1 * 10000) - (d2 * 1000) - (d3 * 100)) % 10;
                                g.setColor(255, 255, 0);
                                g.drawString("" + d3, 14, 46, Graphics.LEFT | Graphics.TOP);
                                g.drawString("" + d4, 21, 46, Graphics.LEFT | Graphics.TOP);
                                g.drawString("" + d5, 28, 46, Graphics.LEFT | Graphics.TOP);

                                if (GameTime <= 0) {
                                    CurgameStatus = FAIL;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                    Life--;
                                    EndSound = false;
                                }
                            }
                        }
                        if (CurMission == 1) {
                            if (Char[4] == 1) {
                                if (MapGansu) {
                                    g.drawImage(Zola[3], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                }
                                Char[4] = 0;
                            } else {
                                if (Stage1Ani == 0 || Stage1Ani == 1) {
                                    if (MapGansu) {
                                        if (Char[2] == 0) {
                                            g.drawImage(Zola[0], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                        } else {
                                            g.drawImage(Zola[1], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                        }
                                    }
                                    if (Char[2] == 1) {
                                        Char[2] = -1;
                                    }
                                    Char[4] = 0;
                                } else if (Stage1Ani == 2) {
                                    if (Char[2] % 2 == 0) {
                                        g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                    } else {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                    }
                                } else if (Stage1Ani == 3 || Stage1Ani == 4) {
                                    if (Char[2] == 1) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[11], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                    } else if (Char[2] == 2) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[12], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                    } else if (Char[2] == 3) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[13], Char[0], Char[1], Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                                    }
                                    if (Char[2] == 3) {
                                        Char[2] = 0;
                                    }
                                }
                            }
                        }
                        if (Char[0] > getWidth() - 15) {
                            CurStage1Map = 2;
                            Char[0] = -16;
                            BGDraw = true;
                        }
                    }
                    OldChar[0] = Char[0];
                    OldChar[1] = Char[1];

                    if (GaugeView) {
                        g.drawImage(Gauge, 46, 57, Graphics.LEFT | Graphics.TOP);
                        if (GaugeBarX < 74) {
                            GaugeBarX += 7;
                        } else {
                            GaugeBarX = 49;
                        }
                        g.drawImage(GBar, GaugeBarX, 58, Graphics.LEFT | Graphics.TOP);
                        if (Training2 == 1) {
                            if (Training3 == 0) {
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                DrawBox2(g);
                                g.setColor(0, 0, 0);
                                g.drawString("5,# : 挖掘", 5, 115, Graphics.LEFT | Graphics.TOP);
                            }
                        }
                        if (GaugeDraw) {
                            GaugeDraw = false;
                            GaugeView = false;
                        }
                    }
                }
                if (CurMission == 1) {
                    if (ItemGain == 0) {
                        RoofTime++;
                    }
                    if (CurStage1Map != 3) {
                        if (Stage1Ani < 3) {
                            g.drawImage(MapZ, MiniZP[0], MiniZP[1], Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    if (CurStage1Map != 3) {
                        if (MiniEnemyPos != MiniZolaPos) {
                            if (Stage1Ani < 3) {
                            }
                        }
                    } else {
                        if (Stage1Ani < 3) {
                        }
                    }
                    if (CurStage1Map == 3) {
                        if (RoofTime > 14) {
                            RoofTime = 0;
                            MiniEnemyPos++;
                            MiniEnemyPos1();
                            if (MiniEnemyPos == 9) {
                                if (Training2 == 0) {
                                    CurStage1Map = 1;
                                    MiniEnemyPos = 1;
                                    MiniEnemyPos1();
                                    MiniZolaPos = Rand(4) + 3;
                                    MiniZolaPos1();
                                    MoveCheck = 0;
                                    Char[0] = 19;
                                    Char[1] = 54;
                                    Char[2] = 0;
                                    Char[3] = 0;
                                    BGDraw = true;
                                    GaugeView = false;
                                    GaugeDraw = true;
                                    CurrentDay--;
                                }
                            }
                        }
                        if (Stage1Ani < 3) {
                            g.drawImage(MapE, MiniEP[0], MiniEP[1], Graphics.LEFT | Graphics.TOP);
                        }
                    } else {
                        if (RoofTime > 30) {
                            RoofTime = 0;
                            MiniEnemyPos++;
                            MiniEnemyPos1();
                            if (MiniEnemyPos == 9) {
                                if (CurrentDay != 0) {
                                    if (Training2 == 1) {
                                        Training5 = 0;
                                        Training4 = 0;
                                        ComBarCheck = true;
                                    }
                                    for (i = 0; i < 6; i++) {
                                        PoliceRand[i] = 0;
                                    }
                                    CurStage1Map = 3;
                                    MiniEnemyPos = 1;
                                    MiniEnemyPos1();
                                    BGDraw = true;
                                    GaugeDraw = true;
                                    SpillCheck = 0;
                                    ChjoAni[0] = 0;
                                    ChjoAni[1] = 0;
                                    GansuView = 0;
                                } else {
                                    CurgameStatus = FAIL;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                    Life--;
                                    EndSound = false;
                                }
                            }
                        }
                        if (MiniEnemyPos != MiniZolaPos) {
                            if (Stage1Ani < 3) {
                                g.drawImage(MapE, MiniEP[0], MiniEP[1], Graphics.LEFT | Graphics.TOP);
                            }
                            if (GansuView == 1) {
                                Training3 = 0;
                                GansuView = 2;
                            }
                        } else {
                            // the patrol reaches the player's position
                            if (CurStage1Map == 1) {
                                if (GansuView == 0 || GansuView == 1) {
                                    g.drawImage(Door, 91, 50, Graphics.LEFT | Graphics.TOP);
                                    if (OptionSound) {
                                        if (GansuView == 0) {
                                            try {
                                                SoundStopRun();
                                                SDoor.play(1);
                                            }catch (Exception e){}
                                        }
                                    }
                                    GansuView = 1;
                                }
                                if (GansuView == 1) {
                                    if (Training2 == 1) {
                                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                        Training3 = 1;
                                        Training4++;
                                        if (Training4 < 20) {
                                            DrawBox2(g);
                                            g.setColor(0, 0, 0);
                                            g.drawString("如果看守巡逻时不能", 5, 109, Graphics.LEFT | Graphics.TOP);
                                            g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                        } else if (Training4 > 19) {
                                            DrawBox2(g);
                                            g.setColor(0, 0, 0);
                                            g.drawString("回到床边,你将失败.", 5, 109, Graphics.LEFT | Graphics.TOP);
                                            g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                        }
                                    }
                                }
                                if (Training2 == 0) {
                                    if (MoveCheck != 0) {
                                        if (ItemGain == 0) {
                                            if (RoofTime > 3) {
                                                if (Training1 == 0) {
                                                    CurgameStatus = FAIL;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    Life--;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (Training4 > 39) {
                                        if (MoveCheck != 0) {
                                            if (ItemGain == 0) {
                                                if (RoofTime > 3) {
                                                    CurgameStatus = FAIL;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (MapGansu) {
                                    CurStage1Map = 1;
                                    BGDraw = true;
                                    MapGansu = false;
                                    GaugeDraw = false;
                                    repaint();
                                } else {
                                    if (GansuView == 0 || GansuView == 1) {
                                        g.drawImage(Door, 91, 50, Graphics.LEFT | Graphics.TOP);
                                        GansuView = 1;
                                        if (OptionSound) {
                                            try {
                                                SoundStopRun();
                                                SThrow.play(1);
                                            }catch (Exception e){}
                                        }
                                    }
                                    if (MoveCheck != 0) {
                                        if (ItemGain == 0) {
                                            if (RoofTime > 3) {
                                                CurgameStatus = FAIL;
                                                BGDraw = true;
                                                ComBarCheck = true;
                                                Life--;
                                                EndSound = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            } else if (CurMission == 2) {
                SirenSound++;
                if (SirenSound == 1) {
                    if (OptionSound) {
                        try {
                            SoundStopRun();
                            SSiren.play(1);
                        }catch (Exception e){}
                    }
                }
                if (SirenSound > 20) {
                    SirenSound = 0;
                }
                g.setColor(255, 0, 0);
                g.fillRect(18, 17, LifeGauge, 2);
                if (CurrentDay == 1) {
                    g.drawImage(In, 118, 50, Graphics.LEFT | Graphics.TOP);
                }
                if (Training2 == 1) {
                    DrawBox2(g);
                    if (Training3 == 2) {
                        g.setColor(0, 0, 0);
                        g.drawString(": 隐藏", 12, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 2, 116, Graphics.LEFT | Graphics.TOP);
                    } else if (Training3 == 0) {
                        g.setColor(0, 0, 0);
                        if (Char[4] == 0) {
                            g.drawString("移动 : 箭头键", 5, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (Training3 == 3) {
                        g.setColor(0, 0, 0);
                        g.drawString("结束!!! 按'跳过'键", 5, 109, Graphics.LEFT | Graphics.TOP);
                        g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                    }
                }
                if (MoveCheck == 0) {
                    g.drawImage(Zola[0], Char[0], Char[1], 0);
                    if (Char[3] == 0) {
                        g.drawImage(Zola[3], TongXY[0], TongXY[1], Graphics.LEFT | Graphics.TOP);
                    }
                } else if (MoveCheck == 4 || MoveCheck == 2) {
                    if (Char[4] == 0) {
                        Char[2]++;
                        if (MoveCheck == 4) {
                            Char[0] += 3;
                        } else {
                            if (Char[0] > 5) {
                                Char[0] -= 3;
                                Char[5] = 0;
                            } else {
                                Char[5] = 1;
                            }
                        }
                    }

                    if (Char[2] == 1) {
                        g.drawImage(Zola[0], Char[0], Char[1], 0);
                    } else if (Char[2] == 2) {
                        g.drawImage(Zola[1], Char[0], Char[1], 0);
                    } else if (Char[2] == 3) {
                        g.drawImage(Zola[2], Char[0], Char[1], 0);
                    }
                    if (Char[2] == 2) {
                        Char[2] = 0;
                    }

                    if (Char[0] > 55) {
                        if (Char[3] == 0) {
                            Char[4]++;
                            if (Training2 == 1) {
                                Training3 = 1;
                            }
                            if (Training2 == 0) {
                                if (Char[4] > 15) {
                                    Char[3] = 1;
                                    TongXY[0] = 52;
                                    TongXY[1] = 53;
                                    Char[4] = 0;
                                    if (Training2 == 1) {
                                        Training3 = 2;
                                    }
                                } else {
                                    DrawBox1(g);
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    g.setColor(0, 0, 0);
                                    g.drawString("快速移到垃圾桶!", 5, 7, Graphics.LEFT | Graphics.TOP);
                                    g.drawString("  ", 5, 17, Graphics.LEFT | Graphics.TOP);
                                }
                            } else {
                                DrawBox2(g);
                                if (Char[4] < 20) {
                                    if (Char[4] > 1) {
                                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                        g.setColor(0, 0, 0);
                                        g.drawString("通过伪装和隐藏避开", 5, 109, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                    }
                                } else if (Char[4] > 19 && Char[4] < 40) {
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    g.setColor(0, 0, 0);
                                    g.drawString("巡逻和探照灯.", 5, 109, Graphics.LEFT | Graphics.TOP);
                                    g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                } else if (Char[4] > 39) {
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    g.setColor(0, 0, 0);
                                    g.drawString("被照射到将减少生命值.", 5, 109, Graphics.LEFT | Graphics.TOP);
                                    g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                                }
                                if (Char[4] > 59) {
                                    Char[3] = 1;
                                    TongXY[0] = 52;
                                    TongXY[1] = 53;
                                    Char[4] = 0;
                                    if (Training2 == 1) {
                                        Training3 = 2;
                                    }
                                }
                            }
                        }
                    }

                    if (Char[3] == 0) {
                        g.drawImage(Zola[3], TongXY[0], TongXY[1], Graphics.LEFT | Graphics.TOP);
                    }
                    if (Char[3] == 1) {
                        if (Char[4] == 0) {
                            if (MoveCheck == 4) {
                                TongXY[0] += 3;
                            } else {
                                if (Char[5] == 0) {
                                    TongXY[0] -= 3;
                                }
                            }
                        }
                        g.drawImage(Zola[4], TongXY[0], TongXY[1], 0);
                    }

                    if (MoveCheck == 4) {
                        if (Char[0] > getWidth() - 5) {
                            if (Training2 == 0) {
                                if (CurrentDay > 1) {
                                    CurrentDay--;
                                    Char[0] = 5;
                                    Char[1] = 58;
                                    TongXY[0] = 3;
                                    TongXY[1] = 53;
                                    BGDraw = true;
                                    EnemyOb.EnemyInit();
                                } else {
                                    CurMission = 7;
                                    CurrentDay = 5;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                    SettingImage(PLAY);
                                }
                            } else {
                                if (CurrentDay < 5) {
                                    Training3 = 3;
                                } else {
                                    CurrentDay--;
                                    Char[0] = 5;
                                    Char[1] = 58;
                                    TongXY[0] = 3;
                                    TongXY[1] = 53;
                                    BGDraw = true;
                                    EnemyOb.EnemyInit();
                                }
                            }
                        }
                    }

                    if (CurgameStatus != FAIL) {
                        for (i = 0; i < 2; i++) {
                            if (EnemyOb.EnemyExist[i]) {
                                if (TongXY[0] + 15 > EnemyOb.EnemyX[i] + 1) {
                                    if (TongXY[0] < EnemyOb.EnemyX[i] + 29) {
                                        if (TongXY[1] < EnemyOb.EnemyY[i] + 29) {
                                            if (TongXY[1] + 25 > EnemyOb.EnemyY[i]) {
                                                g.setColor(255, 0, 0);
                                                LifeGauge -= 2;
                                                if (LifeGauge <= 0) {
                                                    CurgameStatus = FAIL;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    Life--;
                                                    EndSound = false;
                                                }
                                                g.fillRect(18, 17, LifeGauge, 2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (EnemyOb.EnemyDir[2]) {
                            if (TongXY[0] + 15 > EnemyOb.EnemyX[2] - 42) {
                                if (TongXY[0] < EnemyOb.EnemyX[2] - 42 + 45) {
                                    g.setColor(255, 0, 0);
                                    LifeGauge -= 2;
                                    if (LifeGauge <= 0) {
                                        CurgameStatus = FAIL;
                                        BGDraw = true;
                                        ComBarCheck = true;
                                        Life--;
                                        EndSound = false;
                                    }
                                    g.fillRect(18, 17, LifeGauge, 2);
                                }
                            }
                        }
                    }
                    OldChar[0] = Char[0];
                    OldChar[1] = Char[1];
                } else if (MoveCheck == 3) {
                    TongXY[1] = 61;
                    if (CurrentDay == 1) {
                        g.drawImage(In, 118, 50, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Zola[3], TongXY[0], TongXY[1], Graphics.LEFT | Graphics.TOP);
                }
                if (CurrentDay < 5) {
                    EnemyOb.EnemyCreate();
                    EnemyOb.EnemyDraw(g);
                }
            } else if (CurMission == 3) {
                if (Training2 == 1) {
                    DrawBox2(g);
                    if (Training3 == 0) {
                        g.setColor(0, 0, 0);
                        if (Char[4] == 0) {
                            g.drawString("移动 : 箭头键", 5, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (Training3 == 2) {
                        g.setColor(0, 0, 0);
                        g.drawString(": 爬行,    : 跳跃", 15, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 5, 116, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Au, 54, 116, Graphics.LEFT | Graphics.TOP);
                    } else if (Training3 == 3) {
                        g.setColor(0, 0, 0);
                        g.drawString("结束!!! 按'跳过'键", 5, 109, Graphics.LEFT | Graphics.TOP);
                        g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                    }
                }
                g.setColor(255, 0, 0);
                g.fillRect(18, 17, LifeGauge, 2);
                if (CurrentDay == 1) {
                    g.drawImage(In, 118, 60, Graphics.LEFT | Graphics.TOP);
                }
                if (MoveCheck == 0) {
                    if (Char[6] == 0) {
                        g.drawImage(Zola[0], Char[0], Char[1], 0);
                    } else if (Char[6] == 1) {
                        g.drawImage(Zola[4], Char[0], Char[1], 0);
                    }
                    if (Char[6] == 2) {
                        if (Char[7] == 0) {
                            Char[1] -= 7;
                            if (Char[1] < 47) {
                                Char[7] = 1;
                            }
                        }
                        g.drawImage(Zola[3], Char[0], Char[1], 0);
                        if (Char[7] == 1) {
                            Char[1] += 8;
                            if (Char[1] > 67) {
                                Char[7] = 0;
                                Char[6] = 0;
                                Char[1] = 70;
                            }
                        }
                        OldChar[0] = Char[0];
                        OldChar[1] = Char[1];
                    }
                } else if (MoveCheck == 4 || MoveCheck == 2) {

                    if (Char[4] == 0) {
                        Char[2]++;
                        if (MoveCheck == 4) {
                            if (Char[6] == 1) {
                                Char[0] += 3;
                            } else {
                                Char[0] += 4;
                            }
                        } else {
                            if (Char[0] > 5) {
                                if (Char[6] == 1) {
                                    Char[0] -= 3;
                                } else {
                                    Char[0] -= 4;
                                }
                                Char[5] = 0;
                            } else {
                                Char[5] = 1;
                            }
                        }
                    }
                    if (CurrentDay == 1) {
                        g.drawImage(In, 118, 60, Graphics.LEFT | Graphics.TOP);
                    }
                    if (Char[6] == 0) {
                        if (Char[2] == 1) {
                            g.drawImage(Zola[0], Char[0], Char[1], 0);
                        } else if (Char[2] == 2) {
                            g.drawImage(Zola[1], Char[0], Char[1], 0);
                        } else if (Char[2] == 3) {
                            g.drawImage(Zola[2], Char[0], Char[1], 0);
                        }
                    } else if (Char[6] == 1) {
                        if (Char[2] == 1) {
                            g.drawImage(Zola[4], Char[0], Char[1], 0);
                        } else if (Char[2] == 2) {
                            g.drawImage(Zola[5], Char[0], Char[1], 0);
                        } else if (Char[2] == 3) {
                            g.drawImage(Zola[6], Char[0], Char[1], 0);
                        }
                    }
                    if (Char[2] == 2) {
                        Char[2] = 0;
                    }
                    if (Char[0] > 55) {
                        if (Char[3] == 0) {
                            Char[4]++;
                            Training3 = 1;
                            if (Training2 == 0) {
                                if (Char[4] > 20) {
                                    Char[3] = 1;
                                    TongXY[0] = 52;
                                    TongXY[1] = 74;
                                    Char[4] = 0;
                                } else {
                                    g.setColor(0, 0, 0);
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    DrawBox1(g);
                                    g.drawString("这是一个洞穴.", 40, 7, Graphics.LEFT | Graphics.TOP);
                                    g.drawString("小心点.", 40, 17, Graphics.LEFT | Graphics.TOP);
                                }
                            } else {
                                if (Char[4] > 50) {
                                    Char[3] = 1;
                                    TongXY[0] = 52;
                                    TongXY[1] = 74;
                                    Char[4] = 0;
                                    Training3 = 2;
                                } else {
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    DrawBox2(g);


                                    if (Char[4] < 25) {
                                        if (Char[4] > 1) {
                                            g.setColor(0, 0, 0);
                                            g.drawString("你须通过跳跃,爬行避开", 3, 109, Graphics.LEFT | Graphics.TOP);
                                            g.drawString("  ", 3, 119, Graphics.LEFT | Graphics.TOP);
                                        }
                                    } else if (Char[4] > 24) {
                                        DrawBox2(g);
                                        g.setColor(0, 0, 0);
                                        g.drawString("石头,蝙蝠,逃离下水道.", 3, 109, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("  ", 3, 119, Graphics.LEFT | Graphics.TOP);
                                    }


                                }
                            }
                        }
                    }

                    if (MoveCheck == 4) {
                        if (Char[0] > getWidth() - 5) {
                            if (Training2 == 0) {
                                if (CurrentDay > 1) {
                                    CurrentDay--;
                                    Char[0] = 5;
                                    BGDraw = true;
                                    EnemyOb.EnemyInit();
                                    MoveCheck = 0;
                                } else {
                                    CurMission = 8;
                                    ComBarCheck = true;
                                    BGDraw = true;
                                    SettingImage(PLAY);
                                }
                            } else {
                                if (CurrentDay < 5) {
                                    Training3 = 3;
                                } else {
                                    CurrentDay--;
                                    Char[0] = 5;
                                    BGDraw = true;
                                    EnemyOb.EnemyInit();
                                    MoveCheck = 0;
                                }
                            }
                        }
                    }
                    if (Char[6] == 2) {
                        if (CurrentDay == 1) {
                            g.drawImage(In, 118, 60, Graphics.LEFT | Graphics.TOP);
                        }
                        if (Char[7] == 0) {
                            Char[1] -= 7;
                            if (Char[1] < 47) {
                                Char[7] = 1;
                            }
                        }
                        g.drawImage(Zola[3], Char[0], Char[1], 0);
                        if (Char[7] == 1) {
                            Char[1] += 8;
                            if (Char[1] > 67) {
                                Char[7] = 0;
                                Char[6] = 0;
                                Char[1] = 70;
                            }
                        }
                    }

                    OldChar[0] = Char[0];
                    OldChar[1] = Char[1];
                }
                if (CurgameStatus != FAIL) {
                    for (int i = 0; i < 6; i++) {
                        if (EnemyOb.EnemyExist[i]) {
                            if (EnemyOb.EnemyKind[i] == 1) {
                                if (Char[0] + 11 > EnemyOb.EnemyX[i] + 1) {
                                    if (Char[0] < EnemyOb.EnemyX[i] + 15) {
                                        if (Char[1] < EnemyOb.EnemyY[i] + 10) {
                                            if (Char[1] + 25 > EnemyOb.EnemyY[i]) {
                                                LifeGauge -= 3;
                                                if (OptionSound) {
                                                    if (!EnemyOb.EnemySound[i]) {
                                                        SoundStopRun();
                                                        try {
                                                            SThrow.play(1);
                                                        } catch (Exception e) {
                                                            System.out.println(e);
                                                        }
                                                    }
                                                }
                                                EnemyOb.EnemySound[i] = true;
                                                if (LifeGauge <= 0) {
                                                    CurgameStatus = FAIL;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    Life--;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (EnemyOb.EnemyKind[i] == 2) {
                                if (Char[0] + 11 > EnemyOb.EnemyX[i] + 1) {
                                    if (Char[0] < EnemyOb.EnemyX[i] + 10) {
                                        if (Char[1] < EnemyOb.EnemyY[i] + 21) {
                                            if (Char[1] + 21 > EnemyOb.EnemyY[i]) {
                                                LifeGauge -= 3;
                                                if (OptionSound) {
                                                    if (!EnemyOb.EnemySound[i]) {
                                                        SoundStopRun();
                                                        try {
                                                            SThrow.play(1);
                                                        } catch (Exception e) {
                                                            System.out.println(e);
                                                        }
                                                    }
                                                }
                                                EnemyOb.EnemySound[i] = true;
                                                if (LifeGauge <= 0) {
                                                    CurgameStatus = FAIL;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    Life--;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (EnemyOb.EnemyKind[i] == 3) {
                                if (EnemyOb.EnemyAni[i] > 10) {
                                    if (Char[0] + 11 > EnemyOb.EnemyX[i] - 6) {
                                        if (Char[0] < EnemyOb.EnemyX[i] - 6 + 30) {
                                            LifeGauge -= 2;
                                            if (OptionSound) {
                                                if (!EnemyOb.EnemySound[i]) {
                                                    SoundStopRun();
                                                    try {
                                                        SThrow.play(1);
                                                    } catch (Exception e) {
                                                        System.out.println(e);
                                                    }
                                                }
                                            }
                                            EnemyOb.EnemySound[i] = true;
                                            if (LifeGauge <= 0) {
                                                CurgameStatus = FAIL;
                                                BGDraw = true;
                                                ComBarCheck = true;
                                                Life--;
                                                EndSound = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (CurrentDay < 6) {
                    EnemyOb.EnemyCreate();
                    EnemyOb.EnemyDraw(g);
                }
            } else if (CurMission == 4) {
                if (Training2 == 1) {
                    DrawBox2(g);
                    if (Training3 == 0) {
                        g.setColor(0, 0, 0);
                        if (Char[6] == 0) {
                            g.drawString("移动 : 箭头键", 5, 115, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (Training3 == 2) {
                        g.setColor(0, 0, 0);
                        g.drawString(": 隐藏, 5,# : 攻击", 15, 115, Graphics.LEFT | Graphics.TOP);
                        g.drawImage(Ad, 5, 116, Graphics.LEFT | Graphics.TOP);
                    } else if (Training3 == 3) {
                        g.setColor(0, 0, 0);
                        g.drawString("结束!!! 按'跳过'键", 5, 109, Graphics.LEFT | Graphics.TOP);
                        g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                    }
                }
                Char[0]++;
                if (BossOb.EnemyCount > 4) {
                    for (i = 0; i < 9; i++) {
                    }
                    for (i = 0; i < BossOb.EnemyHit[1]; i++) {
                        g.drawImage(MapE, 10 + i * 12, 2, Graphics.LEFT | Graphics.TOP);
                    }
                }
                g.setColor(255, 0, 0);
                g.fillRect(18, 17, LifeGauge, 2);
                if (StoneCheck[0] == 1) {

                }
                g.setColor(255, 0, 0);
                g.fillRect(18, 17, LifeGauge, 2);
                if (Char[1] == 0) {
                    g.drawImage(Zola[2], Char[8] + 7, Char[7] - 15, Graphics.LEFT | Graphics.TOP);
                } else if (Char[1] == 1) {
                    g.drawImage(Zola[4], Char[8] + 7, Char[7] - 15, Graphics.LEFT | Graphics.TOP);
                    Char[1] = 0;
                } else if (Char[1] == 2) {
                    g.drawImage(Zola[3], Char[8] + 7, Char[7] - 7, Graphics.LEFT | Graphics.TOP);
                }
                if (Char[1] == 3) {
                    if (Char[2] == 0) {
                        Char[7] -= 6;
                        if (Char[7] < 41) {
                            Char[2] = 1;
                        }
                    } else if (Char[2] == 1) {
                        Char[7] += 6;
                        if (Char[7] > 76) {
                            Char[2] = 0;
                            Char[7] = 77;
                            Char[1] = 0;
                        }
                    }
                    g.drawImage(Zola[3], Char[8] + 7, Char[7] - 7, Graphics.LEFT | Graphics.TOP);
                }
                if (Char[0] == 1) {
                    g.drawImage(Zola[0], Char[8], Char[7], Graphics.LEFT | Graphics.TOP);
                } else if (Char[0] == 2) {
                    g.drawImage(Zola[0], Char[8], Char[7] + 1, Graphics.LEFT | Graphics.TOP);
                }
                if (Char[1] == 2) {
                } else {
                    for (int i = 0; i < 2; i++) {
                        if (BossOb.BoomExist[i]) {
                            if (Char[8] + 17 > BossOb.EBoomX[i]) {
                                if (Char[8] < BossOb.EBoomX[i] + 7) {
                                    if (Char[7] - 2 > BossOb.EBoomY[i]) {
                                        g.setColor(255, 0, 0);
                                        BossOb.BoomExist[i] = false;
                                        LifeGauge -= 4;
                                        g.fillRect(18, 17, LifeGauge, 2);
                                        if (OptionSound) {
                                            try {
                                                SoundStopRun();
                                                SThrow.play(1);
                                            }catch (Exception e){}
                                        }
                                        if (LifeGauge <= 0) {
                                            Life--;
                                            CurgameStatus = FAIL;
                                            BGDraw = true;
                                            ComBarCheck = true;
                                            EndSound = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (BossOb.EnemyExist[0]) {
                    if (Char[8] + 15 > BossOb.EnemyX[0]) {
                        if (Char[8] + 3 < BossOb.EnemyX[0] + 5) {
                            if (Char[7] + 10 > BossOb.EnemyY[0]) {
                                g.setColor(255, 0, 0);
                                BossOb.EnemyExist[0] = false;
                                LifeGauge -= 3;
                                g.fillRect(18, 17, LifeGauge, 2);
                                if (LifeGauge <= 0) {
                                    Life--;
                                    CurgameStatus = FAIL;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                    EndSound = false;
                                }
                            }
                        }
                    }
                }
                if (TrainingCount > 5) {
                    if (Training2 == 1) {
                        Training3 = 3;
                    }
                }
                if (StoneCheck[0] == 1) {
                    StoneCheck[1] += 7;
                    g.drawImage(Stone, StoneCheck[1], StoneCheck[2], Graphics.LEFT | Graphics.TOP);
                    if (StoneCheck[1] + 8 > BossOb.EnemyX[1] + 15) {
                        if (BossOb.EnemyState[1] != 2) {
                            if (BossOb.EnemyCount < 5) {
                                BossOb.EnemyHit[1]--;
                                StoneCheck[0] = 0;
                                BossOb.EnemyShoot = 2;
                                if (OptionSound) {
                                }
                                if (BossOb.EnemyHit[1] <= 0) {
                                    BossOb.EnemyState[1] = 2;
                                }
                                if (Training2 == 1) {
                                    TrainingCount++;
                                }
                            } else {
                                BossOb.EnemyHit[1]--;
                                if (OptionSound) {
                                }
                                StoneCheck[0] = 0;
                                BossOb.EnemyShoot = 2;
                                if (BossOb.EnemyHit[1] <= 0) {
                                    CurgameStatus = SUCCESS;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                }
                            }
                        }
                    }
                    if (StoneCheck[1] > getWidth()) {
                        StoneCheck[0] = 0;
                    }
                }
                for (i = 0; i < 14; i++) {
                    if (Char[0] == 1) {
                        g.drawImage(Zola[13], 8 + i * 15, 91, Graphics.LEFT | Graphics.TOP);
                    } else if (Char[0] == 2) {
                        g.drawImage(Zola[13], 0 + i * 15, 91, Graphics.LEFT | Graphics.TOP);
                    }
                }

                if (Char[0] == 2) {
                    Char[0] = 0;
                }
                if (Char[6] == 0 || Char[6] >= 100) {
                    if (Char[8] > 10) {
                        Char[8] -= 6;
                    } else {
                        if (Training2 == 1) {
                            if (TrainingCount > -1) {
                                if (TrainingCount < 7) {
                                    BossOb.BossCreate();
                                    BossOb.BossDraw(g);
                                }
                            }
                        } else {
                            BossOb.BossCreate();
                            BossOb.BossDraw(g);
                        }
                    }
                    if (Char[6] == 0) {
                        if (Char[8] < 70) {
                            Char[6] = 1;
                        }
                    }
                } else {
                    Char[6]++;
                    if (Training2 == 0) {
                        if (Char[6] > 22) {
                            Char[6] = 100;
                            Training3 = 2;
                        } else {
                            DrawBox1(g);
                            g.setColor(0, 0, 0);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                            g.drawString("通过最后一关,", 6, 7, Graphics.LEFT | Graphics.TOP);
                            g.drawString("我将获得自由.", 6, 17, Graphics.LEFT | Graphics.TOP);
                        }
                    } else {
                        DrawBox2(g);
                        Training3 = 1;
                        if (Char[6] > 39) {
                            Char[6] = 100;
                            Training3 = 2;
                        }
                        if (Char[6] < 20) {
                            if (Char[6] > 1) {
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                g.setColor(0, 0, 0);
                                g.drawString("通过隐藏避开石头,", 5, 109, Graphics.LEFT | Graphics.TOP);
                                g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                            }
                        } else if (Char[6] > 19) {
                            g.setColor(0, 0, 0);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                            g.drawString("通过跳跃避开蝙蝠.", 5, 109, Graphics.LEFT | Graphics.TOP);
                            g.drawString("  ", 5, 119, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                }
            }
        } else if (CurgameStatus == FAIL) {
            if (BGDraw) {
                MenuBG(g);
                if (Life <= 0) {
                    if (!EndSound) {
                        if (OptionSound) {
                            try {
                                SoundStopRun();
                                SFail.play(1);
                            }catch (Exception e){}
                        }
                        EndSound = true;
                    }
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(255, 255, 0);
                    g.drawString("游戏结束", 32, 88, Graphics.LEFT | Graphics.TOP);
                }
                g.drawImage(Fail1, 50, 50, Graphics.LEFT | Graphics.TOP);
                g.drawImage(Fail2, 46, 48, Graphics.LEFT | Graphics.TOP);
                DirectUtils.getDirectGraphics(g).drawImage(Fail2, 62, 48, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
                BGDraw = false;
            }
        } else if (CurgameStatus == SUCCESS) {
            if (BGDraw) {
                MenuBG(g);
                if (!EndSound) {
                    if (OptionSound) {
                        try {
                            SoundStopRun();
                            SIntro.play(1);
                        }catch (Exception e){}
                    }
                    EndSound = true;
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.setColor(255, 255, 0);
                g.drawString("游戏清除", 33, 45, Graphics.LEFT | Graphics.TOP);
                BGDraw = false;
            }
        }
    }

	public void paint(Graphics graphics){
		if(FirstLoad2 == 1){
			FirstLoad = 3;
			FirstLoad2 = 2;
			FirstLoad3 = true;
			ReLoading();
			CurgameStatus = MENU;
			SettingImage(MENU);
			ComBarCheck = true;
			BGDraw = true;
		}
		drawGame(graphics);
		if(FirstLoad == 1){
			DrawLoading(graphics);
			FirstLoad2 = 1;
		}
		setBar(graphics);
		if(LoadCheck){
			DrawLoading(graphics);
			if(CurgameStatus == MENU){
				if(CurState == 0){
					LoadCheck = true;
					repaint();
					SettingImage(PLAY);
					CurgameStatus = PLAY;
					ComBarCheck = true;
					BGDraw = true;
					TrainingMenu = false;
					Training2 = 0;
				}
			}else if(CurgameStatus == TRAIN){
				if(Training1 == 0){
					InitGame();
					CurMission = 5;
					Training2 = 1;
					SettingImage(PLAY);
					CurgameStatus = PLAY;
					ComBarCheck = true;
					BGDraw = true;
				}else if(Training1 == 1){		//TongDol
					InitGame();
					CurMission = 6;
					Training2 = 1;
					SettingImage(PLAY);
					CurgameStatus = PLAY;
					ComBarCheck = true;
					BGDraw = true;
					MoveCheck = 0;
					for(i = 0; i < 9; i++){
						Char[i] = 0;
					}
					Char[0] = 30;
					Char[1] = 58;
					OldChar[0] = 30;
					OldChar[1] = 58;
					TongXY[0] = 60;
					TongXY[1] = 61;
					CurrentDay = 5;
					EnemyOb.EnemyInit();
				}else if(Training1 == 2){	//Water
					InitGame();
					CurMission = 7;
					Training2 = 1;
					SettingImage(PLAY);
					CurgameStatus = PLAY;
					ComBarCheck = true;
					BGDraw = true;
					MoveCheck = 0;
					for(i = 0; i < 9; i++){
						Char[i] = 0;
					}
					Char[0] = 5;
					Char[1] = 70;
					OldChar[0] = 5;
					OldChar[1] = 70;
					CurrentDay = 6;
					EnemyOb.EnemyInit();
				}else if(Training1 == 3){	//Boss
					InitGame();
					CurMission = 8;
					Training2 = 1;
					SettingImage(PLAY);
					CurgameStatus = PLAY;
					ComBarCheck = true;
					BGDraw = true;
					MoveCheck = 0;
					for(i = 0; i < 9; i++){
						Char[i] = 0;
					}
					Char[7] = 77;
					Char[8] = 130;		//Boss Y
					OldChar[0] = 5;
					OldChar[1] = 77;
					CurrentDay = 6;
					BossOb.BossInit();
				}
			}
			LoadCheck = false;
		}
	}

    /*
     * 리슨 루틴
     */

    public void keyPressed(int keyCode) {

        if (CurgameStatus == LOGO) { // 인트로

            if (FirstLoad == 0) {
                FirstLoad = 1;
            }

            if (FirstLoad3 == true) {
                CurgameStatus = MENU;
                SettingImage(MENU);
                ComBarCheck = true;
                BGDraw = true;
            }
        } else if (CurgameStatus == MENU) { // 메뉴

            switch (keyCode) {
                case -2:
                case '8':
                    MenuCheck++;
                    if (TrainingMenu == false && MenuCheck == 1)
                        MenuCheck = 2;
                    if (MenuCheck > 5)
                        MenuCheck = 0;
                    repaint();
                    break;

                case -1:
                case '2':
                    MenuCheck--;
                    if (TrainingMenu == false && MenuCheck == 1)
                        MenuCheck = 0;

                    if (MenuCheck < 0)
                        MenuCheck = 5;
                    repaint();
                    break;

                case -7:
                case -5:
                    if (MenuCheck == 0) {
                        if (CurState == 0) {
                            LoadCheck = true;
                            repaint();
                        } else if (CurState == 1) {

                            CurgameStatus = PLAY;

                            ComBarCheck = true;
                            BGDraw = true;

                        } else if (CurState == 2) {

                            CurgameStatus = LOGO;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImage(LOGO);
                            TrainingMenu = true;
                        }

                    } else if (MenuCheck == 1) {
                        CurgameStatus = TRAIN;
                        ComBarCheck = true;
                        BGDraw = true;
                    } else if (MenuCheck == 2) { // 아이템설명
                        CurgameStatus = EXE;
                        BGDraw = true;
                        ComBarCheck = true;
                    } else if (MenuCheck == 3) {

                        if (CurState == 0) { // 게임종료
                            System.gc(); // 쓰레기 수집 이후에 종료
                            midlet.notifyDestroyed(); // 응용 프로그램 종료 명령
                        } else if (CurState == 1) { // 처음으로

                            CurgameStatus = LOGO;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImage(LOGO);
                            TrainingMenu = true;

                        } else if (CurState == 2) { // 처음으로

                            CurgameStatus = LOGO;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImage(LOGO);
                            TrainingMenu = true;
                        }

                    } else if (MenuCheck == 4) {
                        if (!OptionCheck) {
                            if (OptionSound)
                                OptionSound = false;
                            else
                                OptionSound = true;
                            BGDraw = true;
                            repaint();
                        }

                    } else if (MenuCheck == 5) {
                        CurgameStatus = ABOUT;
                        BGDraw = true;
                        ComBarCheck = true;
                    }
                    break;
            }
        } else if (CurgameStatus == FAIL) {
            switch (keyCode) {
                case -7:
                    if (Training2 == 0) {
                        EndSound = false;
                        ComBarCheck = true;

                        if (CurMission == 1) { // 1번째 미션

                            if (Life > 0) {
                                MoveCheck = 0;
                                for (i = 0; i < 9; i++) {
                                    Char[i] = 0;
                                }
                                Char[0] = 19;
                                Char[1] = 54;
                                Char[2] = 0;
                                Char[3] = 0;
                                GaugeBarX = 49;
                                DugWeight = 0;
                                DugDes1 = 0;
                                DugDes2 = 1;
                                CurStage1Map = 1;
                                RoofTime = 0;
                                GaugeView = false;
                                GaugeDraw = false;
                                UpCheck = false;

                                BGDraw = true;
                                CurgameStatus = PLAY; // 플레이
                                Stage1Ani = 0;
                                MiniEnemyPos = 1;
                                MiniZolaPos = Rand(4) + 3;
                                MiniZolaPos1();
                                MiniEnemyPos1();
                                DugWeight = 0;
                                ItemGain = 0;
                                MiniWeight = 0;
                                DugCheck = true;
                                HitCount = 0;
                                MudSpill = 0;
                                SpillCheck = 0;
                                GansuView = 0;
                                MapGansu = true;
                                RandNumCheck = 0;

                                CurrentDay = 9;

                            } else {
                                CurgameStatus = MENU; // 메뉴
                                BGDraw = true;
                                ComBarCheck = true;
                                CurState = 2;
                            }

                        } else if (CurMission == 2) { // 2번째 미션

                            if (Life > 0) {
                                MoveCheck = 0;
                                for (i = 0; i < 9; i++) {
                                    Char[i] = 0;
                                }
                                Char[0] = 30;
                                Char[1] = 58;
                                OldChar[0] = 30;
                                OldChar[1] = 58;
                                TongXY[0] = 60;
                                TongXY[1] = 61;

                                CurrentDay = 5;

                                BGDraw = true;
                                LifeGauge = 60;
                                CurgameStatus = PLAY; // 플레이
                                EnemyOb.EnemyInit();
                                SirenSound = 0;
                            } else {
                                CurgameStatus = MENU; // 메뉴
                                BGDraw = true;
                                ComBarCheck = true;
                                CurState = 2;
                            }

                        } else if (CurMission == 3) { // 3번째 미션

                            if (Life > 0) {
                                MoveCheck = 0;
                                for (i = 0; i < 9; i++) {
                                    Char[i] = 0;
                                }
                                Char[0] = 5;
                                Char[1] = 70;
                                OldChar[0] = 5;
                                OldChar[1] = 70;
                                CurrentDay = 6;
                                BGDraw = true;
                                LifeGauge = 60;
                                CurgameStatus = PLAY; // 플레이
                                EnemyOb.EnemyInit();
                            } else {
                                CurgameStatus = MENU; // 메뉴
                                BGDraw = true;
                                ComBarCheck = true;
                                CurState = 2;
                            }

                        } else if (CurMission == 4) { // 4번째 미션

                            if (Life > 0) {
                                MoveCheck = 0;
                                for (i = 0; i < 9; i++) {
                                    Char[i] = 0;
                                }
                                Char[7] = 77;
                                Char[8] = 130;
                                OldChar[0] = 5;
                                OldChar[1] = 77;
                                CurrentDay = 6;
                                LifeGauge = 60;

                                CurgameStatus = PLAY; // 플레이
                                BGDraw = true;
                                BossOb.BossInit();
                            } else {
                                CurgameStatus = MENU; // 메뉴
                                BGDraw = true;
                                ComBarCheck = true;
                                CurState = 2;
                            }
                        }
                    } else {
                        EndSound = false;
                        InitGame();
                        Training2 = 1;
                        BGDraw = true;
                        ComBarCheck = true;
                        CurgameStatus = TRAIN;
                    }
                    break;
            }
        } else if (CurgameStatus == SUCCESS) {
            switch (keyCode) {
                case -7:
                    CurgameStatus = MENU; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    CurState = 2;
                    break;
            }
        } else if (CurgameStatus == ABOUT) { // 키설명
            switch (keyCode) {
                case -6:
                    CurgameStatus = MENU; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    break;
            }
        } else if (CurgameStatus == EXE) { // 아이템설명
            switch (keyCode) {
                case -7:
                    ExeCheck++;
                    BGDraw = true;
                    ComBarCheck = true;
                    if (ExeCheck > 4) {
                        CurgameStatus = MENU; // 메뉴
                        ExeCheck = 0;
                    }
                    break;

                case -6:
                    ExeCheck--;
                    BGDraw = true;
                    ComBarCheck = true;
                    if (ExeCheck < 0) {
                        CurgameStatus = MENU; // 메뉴
                        ExeCheck = 0;
                    }
                    break;
            }
        } else if (CurgameStatus == TRAIN) {
            switch (keyCode) {
                case -7:
                case -5:
                    LoadCheck = true;
                    repaint();
                    break;

                case -6:
                    CurgameStatus = MENU; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    InitGame();
                    break;

                case -2:
                case '8':
                    Training1++;
                    if (Training1 > 3)
                        Training1 = 0;
                    break;

                case -1:
                case '2':
                    Training1--;
                    if (Training1 < 0)
                        Training1 = 3;
                    break;
            }
        } else if (CurgameStatus == PLAY && CurMission > 4) {
            // 미션 번호를 원래 값으로 되돌리고 위치를 다시 잡는다
            CurMission -= 4;
            BGDraw = true;
            if (CurMission == 1) {
                CurrentDay = 9;
            }
            if (CurMission == 2) {
                MoveCheck = 0;
                for (i = 0; i < 9; i++) {
                    Char[i] = 0;
                }
                Char[0] = 30;
                Char[1] = 58;
                OldChar[0] = 30;
                OldChar[1] = 58;
                TongXY[0] = 60;
                TongXY[1] = 61;
                CurrentDay = 5;
            } else if (CurMission == 3) {
                MoveCheck = 0;
                for (i = 0; i < 9; i++) {
                    Char[i] = 0;
                }
                Char[0] = 5;
                Char[1] = 70;
                OldChar[0] = 5;
                OldChar[1] = 70;
                CurrentDay = 6;
            } else if (CurMission == 4) {
                MoveCheck = 0;
                for (i = 0; i < 9; i++) {
                    Char[i] = 0;
                }
                Char[7] = 77;
                Char[8] = 130;
                OldChar[0] = 5;
                OldChar[1] = 83;
                CurrentDay = 6;
            }
            ComBarCheck = true;
        } else if (CurgameStatus == PLAY && CurMission < 5) { // 게임 루틴
            switch (keyCode) {

                case -7:
                    if (Training2 == 0) {
                        CurgameStatus = MENU; // 메뉴
                        BGDraw = true;
                        ComBarCheck = true;
                        CurState = 1;
                    } else {
                        InitGame();
                        CurgameStatus = TRAIN;
                        BGDraw = true;
                        ComBarCheck = true;
                        CurState = 1;
                        LoadCheck = false;
                        Training1 = 0;
                    }
                    break;

                case -5: // 팜하기 & 결정
                case '#':
                case '5':
                    if (CurMission == 1) {
                        if (CurStage1Map != 3) {

                            if (GaugeView == true) {
                                if (MoveCheck != 5) {

                                    if (MiniWeight < 4) {
                                        if ((MoveCheck == 3) || (MoveCheck == 4)) {
                                            if (GaugeBarX == 49) { // 느린팜
                                            } else if (GaugeBarX == 56) {
                                                DugWeight += 1;
                                            } else if (GaugeBarX == 63) {
                                                DugWeight += 3;
                                            } else if (GaugeBarX == 70) {
                                                DugWeight += 4;
                                            } else if (GaugeBarX == 77) {
                                                DugWeight += 6;
                                            }

                                            if (DugWeight >= 10) { // 팜했다.
                                                DugWeight = 0;
                                                if (CurStage1Map == 1) {
                                                    DugDes1 += 1;
                                                } else if (CurStage1Map == 2) {
                                                    DugDes2 += 1;
                                                }
                                                Char[0] += 10;
                                                Char[4] = 0;
                                                Char[2]++;
                                                if (Char[2] == 2)
                                                    Char[2] = 0;
                                                if (MiniWeight < 4)
                                                    MiniWeight++;
                                                if (OptionSound) {
                                                    try {
                                                        SoundStopRun();
                                                        SDig.play(1);
                                                    } catch (Exception e) {
                                                    }
                                                }

                                            } else {
                                                Char[4] = 1; // 팜하기 시작
                                                if (OptionSound) {
                                                    try {
                                                        SoundStopRun();
                                                        SDig.play(1);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            }

                                            GaugeBarX = 42;
                                            HitCount++;
                                            if ((HitCount % 4 == 0) && (MiniWeight < 4)) {
                                                MiniWeight++;
                                                HitCount = 0;
                                            }
                                        }
                                        DugCheck = false;
                                        if (MiniWeight == 4) { // 꽉차면
                                            GaugeView = false;
                                            GaugeDraw = true;
                                        }
                                        repaint();
                                    }
                                }
                            }
                        } else if (CurStage1Map == 3 && MudSpill == 0) { // 진흙을 토한다.
                            if (MiniWeight > 0) {
                                MudSpill = 1;
                                SpillCheck += 1;
                                if (OptionSound) {
                                    try {
                                        SoundStopRun();
                                        SDig.play(1);
                                    } catch (Exception e) {
                                    }
                                }
                                if (SpillCheck % 2 == 0)
                                    MiniWeight--;
                                repaint();
                            }
                        }
                    } else if ((CurMission == 4) && Char[8] <= 10 && Char[1] != 3 && (StoneCheck[0] == 0)) { // 스파크
                        StoneCheck[0] = 1;
                        StoneCheck[1] = Char[8] + 20;
                        StoneCheck[2] = 65;
                        Char[1] = 1; // 스파크 발생 부분
                    }
                    break;

                case -4:
                case '6':
                    if (CurMission == 1) {
                        if (Stage1Ani == 0) {
                            if ((MoveCheck == 3 && DugDes1 > 0) || (MoveCheck == 2 && DugDes1 > 0)) {
                                if (UpCheck == false) {
                                    MoveCheck = 4;
                                    OldChar[0] = Char[0];
                                    OldChar[1] = Char[1];
                                    Char[2] = -1; // 스프라이트 빼라
                                }
                            }
                        }
                    } else if (CurMission == 2 && Char[4] == 0) {
                        if (MoveCheck == 3) { // 이동중

                            TongXY[1] = 53;

                        }
                        MoveCheck = 4;
                        OldChar[0] = Char[0];
                        OldChar[1] = Char[1];
                    } else if (CurMission == 3 && Char[4] == 0) {
                        if (Char[6] != 2) {
                            MoveCheck = 4;
                            OldChar[0] = Char[0];
                            OldChar[1] = Char[1];
                        }
                    }
                    break;

                case -3:
                case '4':
                    if (CurMission == 1) {
                        if (Stage1Ani == 0) {
                            if ((MoveCheck == 3 && DugDes1 > 0) || (MoveCheck == 4)) {
                                MoveCheck = 2;
                                OldChar[0] = Char[0];
                                OldChar[1] = Char[1];
                                GaugeDraw = true;
                            }
                        }
                    } else if (CurMission == 2 && Char[4] == 0) {
                        if (MoveCheck == 3) { // 이동중

                            TongXY[1] = 87;

                        }

                        MoveCheck = 2;
                    } else if (CurMission == 3 && Char[4] == 0) {
                        if (Char[6] != 2) {

                            if (MoveCheck == 3) { // 이동중
                                TongXY[1] = 87;
                            }
                            MoveCheck = 2;
                        }
                    }
                    break;

                case -2:
                case '8':
                    if (CurMission == 1) {
                        if (Stage1Ani == 0) {
                            if (MoveCheck == 0) {
                                MoveCheck = 1;
                                OldChar[0] = Char[0];
                                OldChar[1] = Char[1];
                            }
                        }
                    } else if (CurMission == 2 && Char[4] == 0) {
                        if (Char[3] == 1) {
                            MoveCheck = 3;
                            OldChar[0] = Char[0];
                            OldChar[1] = Char[1];
                        }
                    } else if (CurMission == 3 && Char[4] == 0) { // 연기속으로 들어간다.
                        if (Char[6] != 2) {
                            if (Char[6] != 1) {
                                Char[6] = 1; // 변신 속도 빠름
                                OldChar[0] = Char[0];
                                OldChar[1] = Char[1];
                                Char[1] += 11; // 높이 다름
                                Char[0] -= 5;
                                MoveCheck = 0;
                            }
                        }
                    } else if (CurMission == 4) {
                        if (Char[1] != 3) {
                            Char[1] = 2; // 위
                        }
                    }
                    break;

                case -1:
                case '2':
                    if (CurMission == 1) {
                        if (Stage1Ani == 0) {
                            if (MoveCheck == 3) { // 이동중
                                MoveCheck = 2;
                                OldChar[0] = Char[0];
                                OldChar[1] = Char[1];
                                GaugeDraw = true;
                            }
                        }

                        if (Stage1Ani == 4) { // 네임 게임일때
                            if (RandNumCheck == 0) {
                                SelectRand[0] = Rand(3) + 1;
                                SelectRand[1] = Rand(3) + 1;
                                if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] != 3)) {
                                    SelectRand[1]++;
                                }
                                if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] == 3)) {
                                    SelectRand[1] = 1;
                                }
                                RandNumCheck = 1;
                            }
                            if (SelectNum[0] == 0) {
                                SelectNum[0] = 2;
                            } else if (SelectNum[0] != 2)
                                SelectNum[1] = 2;
                            MiniGame = 1;

                        }
                    } else if (CurMission == 3 && Char[4] == 0) { // 연기밖으로 나온다.
                        if (Char[6] != 2) {
                            if (Char[6] == 1) {
                                OldChar[0] = Char[0];
                                OldChar[1] = Char[1];
                                Char[6] = 0;
                                Char[1] -= 11; // 높이 다름
                                Char[0] += 5;
                            } else if (Char[6] == 0) {
                                Char[6] = 2; // 디진다.
                            }
                        }
                    } else if (CurMission == 4) {
                        if (Char[8] <= 10 && Char[1] != 3) {
                            if (Char[1] == 2)
                                Char[1] = 0; // 중간
                            else if (Char[1] == 0)
                                Char[1] = 3; // 아래
                        }
                    }
                    break;

                case '1':
                    if (Stage1Ani == 4) { // 네임 게임일때
                        if (RandNumCheck == 0) {
                            SelectRand[0] = Rand(3) + 1;
                            SelectRand[1] = Rand(3) + 1;
                            if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] != 3)) {
                                SelectRand[1]++;
                            }
                            if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] == 3)) {
                                SelectRand[1] = 1;
                            }
                            RandNumCheck = 1;
                        }
                        if (SelectNum[0] == 0) {
                            SelectNum[0] = 1;
                        } else if (SelectNum[0] != 1)
                            SelectNum[1] = 1;
                        MiniGame = 1;
                    }
                    break;

                case '3':
                    if (Stage1Ani == 4) { // 네임 게임일때
                        if (RandNumCheck == 0) {
                            SelectRand[0] = Rand(3) + 1;
                            SelectRand[1] = Rand(3) + 1;
                            if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] != 3)) {
                                SelectRand[1]++;
                            }
                            if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] == 3)) {
                                SelectRand[1] = 1;
                            }
                            RandNumCheck = 1;
                        }
                        if (SelectNum[0] == 0) {
                            SelectNum[0] = 3;
                        } else if (SelectNum[0] != 3)
                            SelectNum[1] = 3;
                        MiniGame = 1;
                    }

                    break;

            }
        }
    }

	
	public class Enemy1 {

		int EnemyX[] = new int[6];
		int EnemyY[] = new int[6];
		int EnemyOldX[] = new int[6];
		int EnemyOldY[] = new int[6];
		boolean EnemyDir[] = new boolean[6];
		boolean EnemyExist[] = new boolean[6];
		byte EnemyKind[] = new byte[6];
		int EnemyAni[] = new int[6];
		boolean EnemyCre[] = new boolean[6];
		boolean ClipCheck[] = new boolean[6];
		boolean EnemySound[] = new boolean[6];


	
		public Enemy1() {

			for (int i = 0; i < 6; i++) {
				EnemyExist[i] = false;
				EnemyAni[i] = 0;
				EnemyCre[i] = false;
				ClipCheck[i] = false;
				EnemyDir[i] = false;
				EnemySound[i] = false;
				EnemyKind[i] = 0;
			}

			EnemyDir[0] = true;
			EnemyDir[1] = true;
			EnemyDir[2] = false;

		}

		public void EnemyInit() {
			for (int i = 0; i < 6; i++) {
				EnemyExist[i] = false;
				EnemyAni[i] = 0;
				EnemyCre[i] = false;
				ClipCheck[i] = false;
				EnemyDir[i] = false;
				EnemySound[i] = false;
				EnemyKind[i] = 0;
			}
		}

		public void EnemyCreate() {
	
			if (CurMission == 2) {
				if (EnemyExist[0] == false) {
					EnemyX[0] = -30;
					EnemyY[0] = Rand(50) + 23;
					EnemyExist[0] = true;
				}

				if (EnemyExist[1] == false) {
					EnemyX[1] = getWidth();
					EnemyY[1] = Rand(50) + 23;
					EnemyExist[1] = true;

				}

				if (EnemyExist[2] == false && CurrentDay < 4) {
					EnemyX[2] = getWidth();
					EnemyY[2] = 55;
					EnemyExist[2] = true;
					EnemyDir[2] = false;
				}
			} else if (CurMission == 3) {

				if (!EnemyExist[0]) {
					EnemyX[0] = getWidth() + Rand(100);
					EnemyY[0] = Rand(50) + 46;
					EnemyExist[0] = true;
					EnemyKind[0] = 1;

				}

				if (!EnemyExist[1] && CurrentDay <= 5) {

					EnemyX[1] = getWidth() + Rand(100);
					EnemyY[1] = Rand(50) + 46;
					EnemyExist[1] = true;
					EnemyKind[1] = 1;

				}

				if (!EnemyExist[5] && CurrentDay <= 4) {

					EnemyX[5] = getWidth() + Rand(100);
					EnemyY[5] = Rand(50) + 33;
					EnemyExist[5] = true;
					EnemyKind[5] = 1;

				}

				if (CurrentDay == 5) {

					for (int i = 2; i < 5; i++) {

						if (!EnemyCre[i]) {

							EnemyX[2] = 40;
							EnemyY[2] = 35;
							EnemyX[3] = 80;
							EnemyY[3] = 35;
							EnemyX[4] = 110;
							EnemyY[4] = 35;
							EnemyExist[i] = true;
							EnemyKind[i] = 2;
							EnemyDir[i] = true;
							EnemyCre[i] = true;
						}
					}

				} else if (CurrentDay == 4) {

					for (int i = 2; i < 4; i++) {

						if (!EnemyCre[i]) {
							EnemyX[2] = 40;
							EnemyY[2] = 35;
							EnemyX[3] = 90;
							EnemyY[3] = 35;
							EnemyExist[i] = true;
							EnemyKind[i] = 2;
							EnemyDir[i] = true;
							EnemyCre[i] = true;
						}
					}

				} else if (CurrentDay == 3) {

					if (!EnemyCre[2]) {
						EnemyX[2] = 35;
						EnemyY[2] = 35;
						EnemyExist[2] = true;
						EnemyKind[2] = 2;
						EnemyDir[2] = true;
						EnemyCre[2] = true;
					}
					
					if (!EnemyExist[3]) {
						EnemyX[3] = 70;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = 3;

						EnemyAni[3] = Rand(2);
					}
					
					

				} else if (CurrentDay == 2) {

					if (!EnemyCre[2]) {
						EnemyX[2] = 35;
						EnemyY[2] = 35;
						EnemyExist[2] = true;
						EnemyKind[2] = 2;
						EnemyDir[2] = true;
						EnemyCre[2] = true;
					}

					if (!EnemyExist[3]) {
						EnemyX[3] = 55;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = 3;						
						EnemyAni[3] = Rand(2);
					}
					
					if (!EnemyCre[4]) {
						EnemyX[4] = 100;
						EnemyY[4] = 35;
						EnemyExist[4] = true;
						EnemyKind[4] = 2;
						EnemyDir[4] = true;
						EnemyCre[4] = true;
					}
				} else if (CurrentDay == 1) {

					if (!EnemyExist[2]) {
						EnemyX[2] = 40;
						EnemyY[2] = 40;
						EnemyExist[2] = true;
						EnemyKind[2] = 3;
						EnemyAni[2] = Rand(5);

					}
					if (!EnemyExist[3]) {
						EnemyX[3] = 80;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = 3;
						EnemyAni[3] = Rand(5);

					}

					
				}
			}

		}

		public void EnemyMove() {
			
			if (CurMission == 2) {
				if (EnemyExist[0]) {
					EnemyX[0] += 8;

					if (EnemyDir[0]) {
						EnemyY[0] -= 7;
						if (EnemyY[0] < 36)
							EnemyDir[0] = false;
					} else {
						EnemyY[0] += 5;
						if (EnemyY[0] > 71)
							EnemyDir[0] = true;
					}

					if (EnemyX[0] > getWidth() + 10)
						EnemyExist[0] = false;
				}

				if (EnemyExist[1]) {

					EnemyX[1] -= 8;

					if (EnemyDir[1]) {
						EnemyY[1] -= 7;
						if (EnemyY[1] < 36)
							EnemyDir[1] = false;
					} else {
						EnemyY[1] += 5;
						if (EnemyY[1] > 71)
							EnemyDir[1] = true;
					}

					if (EnemyX[1] < -35)
						EnemyExist[1] = false;
				}

				if (EnemyExist[2]) {

					if (!EnemyDir[2]) {
						EnemyX[2] -= 3;

						if (EnemyX[2] < 105 && MoveCheck != 3 && TongXY[0] < EnemyX[2])
							EnemyDir[2] = true;
					} else {
						EnemyX[2] -= 6;
					}

					if (EnemyX[2] < -20) {
						EnemyExist[2] = false;
					}
				}
			} else if (CurMission == 3) {
				// 스테이지2 적움직임
				for (int i = 0; i < 6; i++) {

					if (EnemyExist[i]) {
						if (EnemyKind[i] == 1) {	//	박쥐공격
							
							EnemyX[i] -= 4;

							if (EnemyDir[i]) {
								EnemyY[i] -= 4;
								if (EnemyY[i] < 35)
									EnemyDir[i] = false;

							} else {
								EnemyY[i] += 4;
								if (EnemyY[i] > 80)
									EnemyDir[i] = true;

							}

							if (EnemyX[i] < -25) {
								EnemyExist[i] = false;
							}						

						} else if (EnemyKind[i] == 2) {		//	쾅석공격

							if (EnemyDir[i]) {
								if (EnemyX[i] < Char[0] + 22)
									EnemyAni[i] = 1;
							}
							
							if (EnemyAni[i] == 1)
								EnemyY[i] += 11;

							if (EnemyY[i] > 80)
								EnemyExist[i] = false;

						} else if (EnemyKind[i] == 3) {	//	파닥파닥 석상

							EnemyAni[i]++;
							if (EnemyAni[i] > 17)
								EnemyAni[i] = Rand(5);

						}
					}
				}

			}
		}

		public void EnemyDraw(Graphics g) {
			if (CurMission == 2) {
				if (EnemyExist[0])
					g.drawImage(Zola[6], EnemyX[0], EnemyY[0], Graphics.TOP | Graphics.LEFT);
				if (EnemyExist[1])
					g.drawImage(Zola[6], EnemyX[1], EnemyY[1], Graphics.TOP | Graphics.LEFT);

				if (EnemyExist[2]) {
					Char[8] = Char[8] + 1;

					if (Char[8] == 1) {
						g.drawImage(Zola[8], EnemyX[2],
								EnemyY[2], Graphics.TOP | Graphics.LEFT);
					} else if (Char[8] == 2)
						g.drawImage(Zola[8], EnemyX[2],
								EnemyY[2], Graphics.TOP | Graphics.LEFT);
					else if (Char[8] == 3)
						g.drawImage(Zola[9], EnemyX[2],
								EnemyY[2], Graphics.TOP | Graphics.LEFT);

					if (EnemyDir[2])
						g.drawImage(Zola[5], EnemyX[2]-42, EnemyY[2]+14, Graphics.TOP | Graphics.LEFT);

					if (Char[8] == 3)
						Char[8] = 0;
				}

			} else if (CurMission == 3) {

				for (i = 0; i < 6; i++) {
					if (EnemyExist[i]) {

						if (EnemyKind[i] == 2) {
							g
									.drawImage(Zola[9], EnemyX[i], EnemyY[i],
											Graphics.TOP | Graphics.LEFT);

						} else if (EnemyKind[i] == 1) {
							EnemyAni[i]++;
							if (EnemyAni[i] == 1)
								g.drawImage(Bat1, EnemyX[i], EnemyY[i],
										Graphics.TOP | Graphics.LEFT);
							else if (EnemyAni[i] == 2) {
								g.drawImage(Bat2, EnemyX[i], EnemyY[i],
										Graphics.TOP | Graphics.LEFT);
								EnemyAni[i] = 0;
							}

						} else if (EnemyKind[i] == 3) {

							g.drawImage(Zola[10], EnemyX[i], EnemyY[i],
									Graphics.TOP | Graphics.LEFT);
							// 스테이지 석상 날기

							if (EnemyAni[i] > 6 && EnemyAni[i] < 11)
								g.drawImage(Zola[11], EnemyX[i] + 3,
										EnemyY[i] + 16, Graphics.TOP
												| Graphics.LEFT);
							else if (EnemyAni[i] > 10 && EnemyAni[i] < 17) {

								if (EnemyAni[i] % 2 == 0) {
									g.drawImage(Zola[12], EnemyX[i] - 6,
											EnemyY[i] + 20, Graphics.TOP
													 | Graphics.LEFT);
								}
									else	{
									DirectUtils.getDirectGraphics(g).drawImage(Zola[12], EnemyX[i] - 6,
											EnemyY[i] + 20, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
								}
							}

						}
					}

				}
			}
		}
	}

	public class Boss {

		int EnemyX[] = new int[2];
		int EnemyY[] = new int[2];
		int EnemyOldX[] = new int[2];
		int EnemyOldY[] = new int[2];
		byte EnemyAni[] = new byte[2];
		int EnemyHit[] = new int[2];
		byte EnemyState[] = new byte[2];
		boolean EnemyExist[] = new boolean[2];
		byte EnemyShoot;
		int EBoomX[] = new int[2];
		int EBoomY[] = new int[2];
		int EBoomOldX[] = new int[2];
		int EBoomOldY[] = new int[2];
		boolean BoomExist[] = new boolean[2];	
		boolean EnemySound[] = new boolean[2];
		byte EnemyCount;

		public Boss() {
			for (int i = 0; i < 2; i++) {
				EnemyAni[i] = 0;
				EnemyHit[i] = 0;
				EnemyCount = 0;
				EnemyExist[i] = false;
				BoomExist[i] = false;
				EnemyState[i] = 0;
				EnemySound[i] = false;
			}
		}

		public void BossInit() {
			for (int i = 0; i < 2; i++) {
				EnemyAni[i] = 0;
				EnemyHit[i] = 0;
				EnemyCount = 0;
				EnemyExist[i] = false;
				BoomExist[i] = false;
				EnemyState[i] = 0;

			}
		}

		public void BossCreate() {

			if (!EnemyExist[0]) {
				EnemyX[0] = getWidth() + 40;
				EnemyY[0] = Rand(34) + 30;
				EnemyExist[0] = true;
				EnemyHit[0] = 1;
			}

			if (EnemyCount < 5) {
				if (!EnemyExist[1]) {
					EnemyX[1] = getWidth() + 10;
					EnemyY[1] = 58;
					EnemyExist[1] = true;
					EnemyHit[1] = 3;
					EnemyShoot = 0;
					EnemyState[1] = 0;
				}
			} else {
				if (!EnemyExist[1]) {
					EnemyX[1] = getWidth() + 10;
					EnemyY[1] = 58;
					EnemyExist[1] = true;
					EnemyHit[1] = 9;
					EnemyShoot = 0;
					EnemyState[1] = 0;
				}
			}

		}

		public void BossMove() {

			if (EnemyExist[0]) {
				EnemyX[0] -= 4;
				if (EnemyY[0] < 68)
					EnemyY[0] += 2;

				if (EnemyX[0] < -20)
					EnemyExist[0] = false;
			}

			if (EnemyExist[1]) {
				if (EnemyState[1] == 0) {
					EnemyX[1] -= 5;

					if (EnemyX[1] < 90)
						EnemyState[1] = 1;
				} else if (EnemyState[1] == 1) {

					if (EnemyCount < 5) {
						if (!BoomExist[0]) {
							EBoomX[0] = 105;
							EBoomY[0] = 66;
							BoomExist[0] = true;
							EnemyShoot = 1;

						}
					} else {
						if (!BoomExist[0]) {
							EBoomX[0] = 105;
							EBoomY[0] = 66;
							BoomExist[0] = true;
							EnemyShoot = 1;

						}

						if (BoomExist[0] && !BoomExist[1]) {
							if (Rand(5) == 1) {
								EBoomX[1] = 105;
								EBoomY[1] = 66;
								BoomExist[1] = true;
								EnemyShoot = 1;

							}
						}
					}

				} else if (EnemyState[1] == 2) {
					EnemyX[1] += 6;

					if (EnemyX[1] > getWidth() + 10) {
						EnemyExist[1] = false;
						EnemyCount++;
					}
				}
			}

			for (int i = 0; i < 2; i++) {
				if (BoomExist[i]) {
					EBoomX[i] -= 5;

					if (EBoomX[i] < -30)
						BoomExist[i] = false;
				}
			}

		}

		public void BossDraw(Graphics g) {
			if (EnemyExist[0]) {

				EnemyAni[0]++;
				if (EnemyAni[0] == 1)
					g.drawImage(Bat1, EnemyX[0], EnemyY[0],
							Graphics.TOP | Graphics.LEFT);
				else if (EnemyAni[0] == 2) {
					g.drawImage(Bat2, EnemyX[0], EnemyY[0],
							Graphics.TOP | Graphics.LEFT);
					EnemyAni[0] = 0;
				}

				EnemyOldX[0] = EnemyX[0];
				EnemyOldY[0] = EnemyY[0];

			}

			if (EnemyExist[1]) {
				EnemyAni[1]++;

				if (EnemyShoot == 0) {
					if (EnemyCount < 5)
						g.drawImage(Zola[8], EnemyX[1] + 20,
								EnemyY[1] - 2, Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(Zola[10], EnemyX[1] + 15, EnemyY[1] - 2,
								Graphics.TOP | Graphics.LEFT);
				} else if (EnemyShoot == 1) {
					if (EnemyCount < 5)
						g.drawImage(Zola[8], EnemyX[1] + 22, EnemyY[1] - 2,
								Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(Zola[10], EnemyX[1] + 17, EnemyY[1] - 2,
								Graphics.TOP | Graphics.LEFT);
				} else if (EnemyShoot == 2) {
					if (EnemyCount < 5)
						g.drawImage(Zola[9], EnemyX[1] + 20, EnemyY[1] - 2,
								Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(Zola[12], EnemyX[1] + 15, EnemyY[1] - 2,
								Graphics.TOP | Graphics.LEFT);
				}

				EnemyShoot = 0;

				if (EnemyAni[1] == 1)
					g.drawImage(Zola[5], EnemyX[1], EnemyY[1],
							Graphics.TOP | Graphics.LEFT);
				else if (EnemyAni[1] == 2) {
					g.drawImage(Zola[6], EnemyX[1], EnemyY[1] - 1,
							Graphics.TOP | Graphics.LEFT);
					EnemyAni[1] = 0;
				}

				EnemyOldX[1] = EnemyX[1];
				EnemyOldY[1] = EnemyY[1];

			}

			for (int i = 0; i < 2; i++) {
				if (BoomExist[i]) {
					g.drawImage(Stone, EBoomX[i], EBoomY[i], Graphics.TOP
							| Graphics.LEFT);

					EBoomOldX[i] = EBoomX[i];
					EBoomOldY[i] = EBoomY[i];
				}
			}

		}

	}

}
