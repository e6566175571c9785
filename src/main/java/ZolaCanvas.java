import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class ZolaCanvas extends FullCanvas implements Runnable {

	MIDlet midlet;
	Enemy1 EnemyOb;
	Boss BossOb;
	Image Moai;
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
	Image AniLogo[] = new Image[10];
	Image Num[] = new Image[10];
	Image Ch[] = new Image[3];
	Image Zp[] = new Image[3];
	Image Enemy[] = new Image[2];
	Image Zola[] = new Image[14]; // 按关卡加载的角色与敌人图片
	int d1, d2, d3, d4, d5;
	int Score; // 分数
	Random rand;
	private static final byte LOGO = 1;
	private static final byte MENU = 2;
	private static final byte PLAY = 3;
	private static final byte SUCCESS = 4;
	private static final byte FAIL = 5;
	private static final byte EXE = 6;
	private static final byte ABOUT = 7;
	private static final byte TRAIN = 8;
	boolean gameStatus;
	boolean SoundCheck; // 声音开关
	boolean ComBarCheck;
	boolean OptionSound;
	boolean OptionVib;
	Thread thread;
	byte CurgameStatus;
	int MenuCheck;
	int LoadScore; // 加载分数
	boolean BGDraw;
	int IntroAniCount;
	boolean GaugeView;
	boolean GaugeDraw;
	int GaugeBarX;
	int DugWeight; // 挖地道的权重
	int DugDes1;
	int DugDes2;
	int i;
	byte CurStage1Map;
	byte CurMission;
	boolean UpCheck;
	byte Stage1Ani;
	byte Life;
	byte ExeCheck;
	/**
	 * Only indices 0 to 3 are set here; the other five stay 0 until game code writes them.
	 */
	int Char[] = new int[9];// 0，CharX;1，CharY;2，CharDir;3，CharAni
	int OldChar[] = new int[4];
	int MoveCheck;
	int GameTime;
	byte MiniGame;
	int MiniEnemyPos;
	int RoofTime;
	int MiniZolaPos;
	int MiniZP[] = new int[2];
	int MiniEP[] = new int[2];
	byte MiniWeight;
	int SelectNum[] = new int[2];
	int SelectRand[] = new int[2];
	byte RandNumCheck;
	byte ItemGain;
	int PoliceRand[] = new int[6];
	byte ChjoAni[] = new byte[2];
	boolean DugCheck;
	byte HitCount;
	byte MudSpill;
	byte SpillCheck;
	byte GansuView;
	boolean MapGansu;
	byte CurrentDay;
	int LifeGauge;
	int CurState;
	int TongXY[] = new int[2];
	int StoneCheck[] = new int[5];
	private RecordStore RStore;
	private int highScoreID;
	boolean OptionCheck;
	boolean EndSound;
	byte SirenSound;
	byte Training1; // 第一段训练脚本
	byte Training2; // 第二段训练脚本
	byte Training3;
	byte Training4;
	byte Training5;
	boolean TrainingMenu;
	byte TrainingCount;
	boolean LoadCheck; // 加载图片和声音开关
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
	byte FirstLoad;
	byte FirstLoad2;
	boolean FirstLoad3;

	public ZolaCanvas(MIDlet gamemidlet) {
		rand = new Random();
		midlet = gamemidlet;
		CurgameStatus = LOGO;
		FirstLoad = 0;
		FirstLoad2 = 0;
		// Runs before InitGame, while CurMission is still 0, so nothing is loaded here.
		SettingImge(CurgameStatus);
		// Must precede InitImage and gameplay: it sets CurMission to 5, the group SettingImge
		// loads first.
		InitGame();
		SoundSet();
		InitImage();// 加载图像
		tempPan = 1;
		TrainingMenu = true;
		LoadCheck = false;
		FirstLoad3 = false;
		OptionSound = true;
	}

	public void InitGame() {
		MenuCheck = 0;
		SoundCheck = true;
		OptionCheck = false;
		ComBarCheck = false;
		BGDraw = true;
		IntroAniCount = 0;
		MoveCheck = 0;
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
		GameTime = 200;
		MiniGame = 0;
		SelectNum[0] = 0;
		SelectNum[1] = 0;
		// 小地图
		MiniEnemyPos = 1;
		// Rand(4) + 3 gives 3 to 6, exactly the cases MiniZolaPos1 handles.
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
		// 5 selects the first image group in SettingImge, not a playable mission.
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
		// Uses the shared field i as the counter, so i is 6 after InitGame.
		i = 0;
		while (i < 6) {
			PoliceRand[i] = 0;
			i++;
		}
	}

	public void SoundSet() {

		// All eight tones are read once. SButton reuses fail.ott.
		soundData = new byte[8][];
		soundData[0] = readByteArray("/Sound/intro.ott", 42);
		soundData[1] = readByteArray("/Sound/fail.ott", 19);
		soundData[2] = readByteArray("/Sound/door1.ott", 19);
		soundData[3] = readByteArray("/Sound/dig.ott", 14);
		soundData[4] = readByteArray("/Sound/throw.ott", 16);
		// Same file as SDig but only its first 13 bytes.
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
	 * Stops every tone, including ones not playing, so no earlier sound carries into the next
	 * screen.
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
	 * Reads exactly length bytes in a single read. Each length passed must match its resource
	 * file. The array is allocated before the read, so a missing file or a short read returns
	 * zeros rather than null.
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
	 * Maps player slots 3 to 6 to mini-map pixels. Any other value leaves MiniZP unchanged.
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
	 * Enemy slots 1 to 8 circle the mini-map. Slots 3 to 6 use the same pixels as the player
	 * slots, so equal positions overlap on screen.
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
	 * Returns 0 to R-1. nextInt() % R lies in -(R-1)..R-1 and abs folds it to 0..R-1. R must be
	 * positive; R == 0 throws ArithmeticException.
	 */
	public int Rand(int R) {// 随机数生成
		return (Math.abs(rand.nextInt() % R));
	}

	/**
	 * The first failed image stops the whole try block. Every image after it keeps its old value.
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
			// This local i hides the field i, so these loops leave the field unchanged.
			int i = 1;
			while (i < 4) {
				// zP1 to zP3 go into Zp[0] to Zp[2]; the file number is one more than the index.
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
				// Loads e1 and e2 into Enemy[0] and Enemy[1].
				Enemy[i - 1] = Image.createImage("/Image/e" + i + ".png");
				i++;
			}
		} catch (java.io.IOException ex) {
		}
	}

	public void InitImage() {// Load
		try {
			Moai = Image.createImage("/Image/moai.png");
			Efu = Image.createImage("/Image/Efu.png");
			// Slots 3 and 5 are never loaded and stay null.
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

	public void SettingImge(byte LoadStatus) {
		switch (LoadStatus) {
		// Only PLAY loads anything. The constructor passes LOGO, so no images are loaded at
		// startup. Missions 5 to 8 select an image group. In training (Training2 == 1) each maps
		// to playable mission 1 to 4, and LoadCheck is cleared.
		case PLAY:
			if (CurMission == 5) {// 第一组
				try {
					// Each group fills only some Zola slots and leaves the rest as the previous
					// group set them or null. Drawing code for a mission must use only the slots
					// loaded here.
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
	 * Fixed coordinates: a 59x21 box at (34, 50) with the text inset 6 px. The layout assumes the
	 * small fixed screen also used by setBar.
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
	 * loop.
	 */
	@Override
	public final void run() {
		while (gameStatus) {
			if (CurgameStatus == PLAY) {
				// EnemyOb exists only after SettingImge has loaded mission 6 or 7, and BossOb only
				// after mission 8. Missions 2, 3 and 4 must therefore be entered through that
				// remap, or these calls get a null object.
				if (CurMission == 2 || CurMission == 3) {
					EnemyOb.EnemyMove();
				} else if (CurMission == 4) {
					BossOb.BossMove();
				}
			}
			repaint();
			try {
				Thread.sleep(150);
			} catch (Exception ex) {
				break;
			}
		}
	}

	public final void gameStart() {
		thread = new Thread(this);
		thread.start();
		gameStatus = true;
	}

	/**
	 * The run loop sees the flag at its next check, so one more frame may be drawn after this
	 * call.
	 */
	public final void gameStop() {
		gameStatus = false;
		thread = null;
	}

	/**
	 * Draws soft-key labels by state. Left labels sit at x = 5; right labels are placed so they
	 * end near the right edge.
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
			// ExeCheck is the help page, 0 to 4. The first page offers Back instead of Previous,
			// and the last page offers Back instead of Next.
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
			// Outside training, Next appears while lives remain and Options once Life reaches 0.
			// Training shows Skip instead.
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

}
