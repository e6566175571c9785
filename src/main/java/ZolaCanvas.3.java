import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A single FullCanvas that paints every screen from drawGame, switched on CurgameStatus: 1 intro,
 * 2 main menu, 3 play (CurMission 1-4, with briefings at 5-8), 4 game cleared, 5 failed, 6 help
 * pages, 7 about, 8 training list. BGDraw asks the screen to repaint its background, and several
 * screens clear it after one paint.
 */
public class ZolaCanvas extends FullCanvas implements Runnable {
    Image Stage1, Stage11, Stage3, Stage4, Machine, Dug1, Dug2, Door, MapZ, MapE, Gauge, GBar, Doll, Item1, Btime, MiniGauge, Nu1, Fail1, Fail2, In, Stone, Stage111, Stage1111, Timer, Bad, ZolaBar, BossBar, Step, Day, Body, Door2, Au, Ad, Al, Ar;
    Enemy1 EnemyOb;
    Boss BossOb;
    Image[] AniLogo = new Image[10];
    Image[] Ch = new Image[3];
    Image[] Zp = new Image[3];
    Image[] Enemy = new Image[2];
    Image[] Zola = new Image[14];
    /**
     * Filled each frame of the number game with the decimal digits of GameTime.
     */
    int d1, d2, d3, d4, d5;

    boolean SoundCheck;
    boolean ComBarCheck;
    boolean OptionSound;
    byte CurgameStatus;
    int MenuCheck;
    boolean BGDraw;
    int IntroAniCount;
    boolean GaugeView, GaugeDraw;
    int GaugeBarX;

    //gaming
    int DugDes1, DugDes2, i;
    byte CurStage1Map, CurMission;
    boolean UpCheck;
    byte Stage1Ani;
    byte Life;
    byte ExeCheck;
    /**
     * The meaning of each slot depends on the mission. Missions 1-3 use [0],[1] as x,y; mission 4
     * uses [8],[7] as x,y and [0] as a frame toggle. The mission sections below list the rest.
     */
    int[] Char = new int[9];   //character
    int[] OldChar = new int[4];
    int MoveCheck, GameTime;
    byte MiniGame;            //minigame on/off
    int MiniEnemyPos, RoofTime;
    int MiniZolaPos;
    int[] MiniZP = new int[2], MiniEP = new int[2];
    byte MiniWeight;
    int[] SelectNum = new int[2];
    int[] SelectRand = new int[2];
    byte RandNumCheck, ItemGain;           //minigame2(item)
    int[] PoliceRand = new int[6];
    byte[] ChjoAni = new byte[2];
    byte MudSpill, SpillCheck, GansuView;
    boolean MapGansu;
    byte CurrentDay;
    int LifeGauge, CurState;
    int[] TongXY = new int[2];
    int[] StoneCheck = new int[5];
    boolean OptionCheck, EndSound;
    byte SirenSound;
    byte Training1, Training2, Training3, Training4, Training5;
    boolean TrainingMenu;
    byte TrainingCount;
    boolean LoadCheck;
    //sound
    Sound SIntro, SFail, SDoor, SThrow, SSiren;

    /**
     * Paints one frame and also advances every animation, timer and rule check. Each call is one
     * game tick, so extra calls speed the game up. Training2 1 marks training, which adds hint
     * boxes and in places fails without taking a life.
     */
    public void drawGame(Graphics g) {
        if (CurgameStatus == 1) {
            drawBack(g);
            // SoundCheck starts the intro once. The tune plays if sound is on, and the counter
            // restarts at 3, so the first drawn frame uses 4.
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
            IntroAniCount++;
            if (IntroAniCount == 4) {

            }
            // Frame 5 shows AniLogo[1]. From 6 on, every fifth frame (10, 15, ...) uses AniLogo[2]
            // at a 6,2 offset instead. From 10 on, AniLogo[4] is added.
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
        } else if (CurgameStatus == 8) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            if (BGDraw) {
                MenuBG(g);
            }
            g.setColor(255, 255, 0);
            g.drawString("- 训练 -", 33, 25, Graphics.LEFT | Graphics.TOP);
            // Training1 (0 to 3) picks the item drawn in red.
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
        } else if (CurgameStatus == 6) {
            if (BGDraw) {
                MenuBG(g);
            }
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // ExeCheck 0 to 4 picks the help page: the controls first, then one page per stage.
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
        } else if (CurgameStatus == 7) {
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
        } else if (CurgameStatus == 2) {/////MainMenu
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            // BGDraw is cleared after one background paint, so later frames draw the items over
            // what is already on screen.
            if (BGDraw) {
                MenuBG(g);
                BGDraw = false;
            }
            // With TrainingMenu, the first item moves up to y 14 and training takes y 26. Without
            // it, the first item sits at 26 and MenuCheck 1 highlights nothing.
            if (TrainingMenu) {
                if (MenuCheck == 0) {
                    g.setColor(255, 50, 0);
                    // CurState picks the first item's label: 0 start, 1 continue, any other value
                    // restart.
                    if (CurState == 0) {
                        g.drawString("开始", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else if (CurState == 1) {
                        g.drawString("继续", 60, 14, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("重新", 60, 14, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    // Unselected items get a dark shadow 1 px down and right under cyan text. The
                    // selected item is red with no shadow.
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
            if (MenuCheck == 4) {
                g.setColor(0, 150, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
                // OptionCheck is set here while drawing: false while item 4 is selected, true
                // while item 5 is.
                OptionCheck = false;
                g.setColor(255, 50, 0);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(4, 25, 154);
                g.drawString("声音", 61, 63, Graphics.LEFT | Graphics.TOP);
                g.setColor(0, 255, 255);
                g.drawString("声音", 60, 62, Graphics.LEFT | Graphics.TOP);
            }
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
            // The sound state label; the off text starts 3 px further left than the on text.
            if (OptionSound) {
                g.setColor(255, 50, 0);
                g.drawString("开", 99, 62, Graphics.LEFT | Graphics.TOP);
            } else {
                g.setColor(0, 255, 255);
                g.drawString("关", 96, 62, Graphics.LEFT | Graphics.TOP);
            }
        } else if (CurgameStatus == 3) {/////GamePlay
            // One black clear per BGDraw, then the flag is dropped.
            if (BGDraw) {
                g.setColor(0);
                g.fillRect(0, 0, getWidth(), getHeight());
                BGDraw = false;
            }
            // Missions 1-4 are played. Briefings use the mission number plus 4, framed by a 2 px
            // red border. The code below ends mission 1 into 6, mission 2 into 7 and mission 3
            // into 8.
            if (CurMission < 5) {
                if (CurMission == 1) {
                    if (CurStage1Map == 1 || CurStage1Map == 2) {
                        g.setColor(0, 73, 171);
                        g.fillRect(0, 0, getWidth(), 21);
                        for (i = 0; i < 9; i++) {
                            // Nine 15 px tiles (135 px) across. Stage3 uses six 23 px tiles (138
                            // px) and Stage4 five 28 px tiles (140 px).
                            g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                        }
                        g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                        // 8192: drawn mirrored horizontally
                        DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, 20, 8192);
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
                        for (i = 0; i < DugDes1; i++) {
                            g.drawImage(Dug2, i * 10 + 40, 88, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (CurStage1Map == 2) {
                        g.drawImage(Machine, 8, 56, Graphics.LEFT | Graphics.TOP);
                        // Anchor 20 is Graphics.TOP | Graphics.LEFT (16 | 4), the same as the
                        // plain draws.
                        DirectUtils.getDirectGraphics(g).drawImage(Dug1, 43, 83, 20, 8192);
                        for (i = 0; i < DugDes2; i++) {
                            g.drawImage(Dug2, i * 10, 88, Graphics.LEFT | Graphics.TOP);
                        }
                        // DugDes2 6 is the finished map 2 tunnel; Item1 is drawn only before that.
                        if (DugDes2 != 6) {
                            g.drawImage(Item1, 50, 91, Graphics.LEFT | Graphics.TOP);
                        }
                    } else if (CurStage1Map == 3) {
                        g.setColor(0, 219, 255);
                        g.fillRect(0, 0, getWidth(), 41);
                        g.drawImage(Stage111, 0, 20, Graphics.LEFT | Graphics.TOP);
                        DirectUtils.getDirectGraphics(g).drawImage(Stage111, 64, 20, 20, 8192);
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
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, 20, 8192);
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
                        // Four BossBar images 25 px apart from x 9, plus one at 96.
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
                // Lives are drawn right to left from x 118 in 12 px steps, so 3 lives sit at 118,
                // 106 and 94. Training does not draw them.
                if (Training2 == 0) {
                    for (i = 0; i < Life; i++) {
                        g.drawImage(MapZ, 118 - i * 12, 115, Graphics.LEFT | Graphics.TOP);
                    }
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            } else {
                if (CurMission == 5) {
                    g.setColor(0, 73, 171);
                    g.fillRect(0, 0, getWidth(), 21);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 9; i++) {
                        g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, 20, 8192);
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
                    g.setColor(0, 73, 171);
                    g.fillRect(0, 0, getWidth(), 21);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (i = 0; i < 9; i++) {
                        g.drawImage(Stage1, i * 15, 21, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Stage1111, 0, 0, Graphics.LEFT | Graphics.TOP);
                    DirectUtils.getDirectGraphics(g).drawImage(Stage1111, 64, 0, 20, 8192);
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
                g.setColor(255, 0, 0);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
                g.drawRect(1, 1, getWidth() - 2, getHeight() - 2);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            }
            // LoadCheck is cleared on every gameplay frame.
            LoadCheck = false;
            if (CurMission == 1) {
                if (CurStage1Map == 3) {      //3map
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
                    // This loop's own i shadows the field i, so the field keeps its value.
                    for (int i = 0; i < MiniWeight; i++) {
                        if (Stage1Ani < 3) {
                            g.drawImage(MiniGauge, 11, 23 - i * 4, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    // ChjoAni[0] is a byte. It is bumped here and set to -1 once it reaches 14, so
                    // the next bump gives 0. That makes a 15-frame cycle. The windows 0-3, 4-7,
                    // 8-11 and 12-14 choose the pose of both figures and of the player sprite
                    // below.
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
                            DirectUtils.getDirectGraphics(g).drawImage(Zp[0], 60, 51, 20, 8192);
                        } else if (ChjoAni[0] > 11) {
                            g.drawImage(Zp[1], 57, 52, Graphics.LEFT | Graphics.TOP);
                        }
                    } else {
                        // While nonzero, MudSpill counts up once per frame and wraps to 0 at 4.
                        // Started at 1, it draws the spill on values 2, 3 and 4. The caught test
                        // below reads it after the wrap, so the frame that reaches 4 cannot be
                        // caught. The spill is drawn for three frames but is exposed on only two.
                        MudSpill++;
                        g.drawImage(Zp[2], 54, 55, Graphics.LEFT | Graphics.TOP);
                        if (MudSpill == 2) {
                        }
                        if (MudSpill == 4) {
                            MudSpill = 0;
                        }
                    }
                    // This reset must stay after the drawing. Done earlier, the value -1 would
                    // match no branch and the figures would vanish for a frame.
                    if (ChjoAni[0] == 14) {
                        ChjoAni[0] = -1;
                    }
                    // A guard without a pattern picks one here. Only patterns 1 and 2 have a
                    // timing branch below. Each ends by setting its slot back to 0, so a fresh
                    // pattern is picked on the following frame.
                    if (PoliceRand[0] == 0) {
                        PoliceRand[0] = Rand(2) + 1;
                    }
                    if (PoliceRand[3] == 0) {
                        PoliceRand[3] = Rand(2) + 1;
                    }
                    // PoliceRand[0..2] drive the left guard (pattern, tick, pose) and [3..5] the
                    // right guard. For pattern 1: pose 1 at tick 10, pose 2 at tick 20, and back
                    // to pose 0 with the pattern cleared at tick 30. Pattern 2 shifts these to 15,
                    // 25 and 35. Pose 2 is the one that draws Nu1 and counts for being caught.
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
                    // The right guard's pattern 1 ends at tick 35 instead of 30. It therefore
                    // holds pose 2 for 15 ticks, where the left guard holds it for 10.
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
                    // The left guard draws pose 2 mirrored and pose 0 plain; the right guard does
                    // the opposite. The two guards are mirror images of each other in every pose.
                    if (PoliceRand[2] == 0) {
                        g.drawImage(Enemy[0], 10, 51, Graphics.LEFT | Graphics.TOP);
                    } else if (PoliceRand[2] == 1) {
                        g.drawImage(Enemy[1], 10, 52, Graphics.LEFT | Graphics.TOP);
                    } else if (PoliceRand[2] == 2) {
                        DirectUtils.getDirectGraphics(g).drawImage(Enemy[0], 10, 51, 20, 8192);
                    }
                    if (PoliceRand[5] == 0) {
                        DirectUtils.getDirectGraphics(g).drawImage(Enemy[0], 108, 51, 20, 8192);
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
                        // The failure step used throughout: state 5, one background repaint,
                        // ComBarCheck set, one life lost, and EndSound cleared so the failure
                        // screen plays its sound once. Training failures elsewhere repeat this
                        // step without the Life decrement.
                        CurgameStatus = 5;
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
                        // Going down takes 8 frames of +4 (32 px). Then one sideways frame nets 0
                        // across and +8 down, and hands over to MoveCheck 3.
                        if (Char[3] == 0) {
                            Char[1] += 4;
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], 20, 8192);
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
                                // With the gauge full (MiniWeight 4) the gauge stays off. With no
                                // tunnel yet (DugDes1 0) it is shown at once.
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
                        // Coming back takes 8 frames of -4, undoing the descent, and ends in
                        // MoveCheck 0.
                        if (Char[3] == 0) {
                            Char[1] -= 4;
                            Char[2]++;
                            if (Char[2] % 2 == 0) {
                                g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                            } else {
                                DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], 20, 8192);
                            }
                            if (Char[2] == 8) {
                                Char[2] = 0;
                                MoveCheck = 0;
                            }
                        } else {
                            // On map 1, walking left stops at x 19, where the climb back starts.
                            // On map 2, walking off the left edge returns to map 1 at width-20.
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
                        // Crossing width-15 moves to map 2 at x -16, so the sprite enters from off
                        // screen.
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
                            // MoveCheck 5: up 4 per frame for 3 frames, then down 4 for 3 frames
                            // with an extra 8 on the last. The player ends 8 px lower, back in
                            // MoveCheck 4, with Stage1Ani 1.
                            if (Stage1Ani == 0) {
                                Char[1] -= 4;
                                Char[2]++;
                                if (Char[2] % 2 == 0) {
                                    g.drawImage(Zola[4], Char[0], Char[1], Graphics.LEFT | Graphics.TOP);
                                } else {
                                    DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], 20, 8192);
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
                                    DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], 20, 8192);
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
                        // A finished map 2 tunnel (DugDes2 6) while Stage1Ani is 0 switches to the
                        // climb and marks the item as gained. That also stops RoofTime.
                        if (!(DugDes1 > 0 && CurStage1Map == 1)) {
                            if (CurStage1Map == 2) {
                                if (Stage1Ani == 0 && DugDes2 == 6) {
                                    MoveCheck = 5;
                                    ItemGain = 1;
                                }
                            }
                        }
                        if (CurStage1Map == 1) {
                            // The map 1 walk limit follows the tunnel: DugDes1*10+15, for example
                            // 35 when DugDes1 is 2. The dug tiles are drawn from x 40 in 10 px
                            // steps.
                            if (Char[0] < DugDes1 * 10 + 15) {
                                Char[0] += 4;
                                Char[2]++;
                                // Char[2] alternates between -1 and 0 here; 0 draws Zola[0] and
                                // any other value draws Zola[1].
                                if (Char[2] == 1) {
                                    Char[2] = -1;
                                }
                            } else {
                                // MiniWeight 4 is the full gauge: digging stops, the gauge is
                                // hidden, and training shows the no-more-digging box.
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
                                // The map 2 walk limit is DugDes2*10-24, for example 36 with all 6
                                // tiles dug. These tiles are drawn from x 0.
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
                                // Stage1Ani on map 2: 1 walks to x 55, 2 climbs 4 per frame until
                                // y is below 60, 3 walks back to x 40, and 4 runs the number game.
                                // The gauges and mini map markers are drawn only below 3.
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
                                    // A pick wins if either slot matches the random pair in place,
                                    // or if both picks match it swapped. With a random pair of
                                    // 2,3: picks 1,3 win through the second slot, 3,2 win through
                                    // the swap, and 3,1 lose because a swap needs both to match.
                                    // Both outcomes zero the two picks, so the check further down
                                    // cannot force state 2 again.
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
                                    // The good-luck box counts up one per frame. It enters at 3,
                                    // so the first frame shows 4. On the fifth frame (value 8)
                                    // mission 1 ends: the mission 6 briefing is set with
                                    // CurrentDay 5 and new images.
                                    RandNumCheck++;
                                    DrawBox1(g);
                                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                                    g.drawString("祝你好运^^", 25, 15, Graphics.LEFT | Graphics.TOP);
                                    if (RandNumCheck > 7) {
                                        BGDraw = true;
                                        ComBarCheck = true;
                                        CurMission = 6;
                                        CurrentDay = 5;
                                        SettingImge((byte) 3);
                                    }
                                }

                                // This runs after the state branches above, so a completed pair is
                                // judged on the next frame. It depends on the state-2 branch
                                // zeroing both picks first. If they were left set, this would put
                                // RandNumCheck back to 2 on every frame.
                                if (SelectNum[0] != 0 && SelectNum[1] != 0) {
                                    RandNumCheck = 2;
                                }

                                if (MiniGame == 1) {
                                    GameTime--;
                                }

                                if (CurMission == 1) {
                                    g.drawImage(Btime, 11, 39, 0);
                                }
                                // Splits GameTime into decimal digits. For example, 1234 gives
                                // d1=0, d2=1, d3=2, d4=3 and d5=4. Only d3 to d5 are drawn, so the
                                // display shows GameTime modulo 1000 ("234"). d5 takes % 10 of the
                                // same remainder that d4 divides.
                                d1 = GameTime / 10000;
                                d2 = (GameTime - (d1 * 10000)) / 1000;
                                d3 = (GameTime - (d1 * 10000) - (d2 * 1000)) / 100;
                                d4 = (GameTime - (d1 * 10000) - (d2 * 1000) - (d3 * 100)) / 10;
                                d5 = (GameTime - (d1 * 10000) - (d2 * 1000) - (d3 * 100)) % 10;
                                g.setColor(255, 255, 0);
                                g.drawString("" + d3, 14, 46, Graphics.LEFT | Graphics.TOP);
                                g.drawString("" + d4, 21, 46, Graphics.LEFT | Graphics.TOP);
                                g.drawString("" + d5, 28, 46, Graphics.LEFT | Graphics.TOP);

                                // The digits are drawn before this test, so the frame on which
                                // time runs out still shows the count. Running out costs a life
                                // like the other failures.
                                if (GameTime <= 0) {
                                    CurgameStatus = 5;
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
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[5], Char[0], Char[1], 20, 8192);
                                    }
                                } else if (Stage1Ani == 3 || Stage1Ani == 4) {
                                    if (Char[2] == 1) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[11], Char[0], Char[1], 20, 8192);
                                    } else if (Char[2] == 2) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[12], Char[0], Char[1], 20, 8192);
                                    } else if (Char[2] == 3) {
                                        DirectUtils.getDirectGraphics(g).drawImage(Zola[13], Char[0], Char[1], 20, 8192);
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
                    // OldChar holds the position used for this frame.
                    OldChar[0] = Char[0];
                    OldChar[1] = Char[1];

                    // GaugeBarX steps through 49, 56, 63, 70 and 77, then wraps to 49: five
                    // positions 7 px apart. When GaugeDraw is set, the gauge is hidden after this
                    // frame.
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
                // RoofTime counts frames until the item is gained. The patrol moves one step every
                // 31 frames on maps 1 and 2 and every 15 frames on map 3, and RoofTime restarts at
                // each step.
                if (CurMission == 1) {
                    if (ItemGain == 0) {
                        RoofTime++;
                    }
                    if (CurStage1Map != 3) {
                        if (Stage1Ani < 3) {
                            // MapZ marks the player and MapE the patrol on the mini map.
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
                            // In play, the patrol finishing map 3 starts the next day on map 1.
                            // The player is at (19, 54) with a new MiniZolaPos and one day fewer.
                            // Training stays on map 3, where the end message is shown.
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
                            // Patrol step 9 ends the day. If days remain, the spit game on map 3
                            // starts with the guards, the figure animation and the door state
                            // reset. With CurrentDay at 0 it is a failure.
                            if (MiniEnemyPos == 9) {
                                if (CurrentDay != 0) {
                                    if (Training2 == 1) {
                                        Training5 = 0;
                                        Training4 = 0;
                                        ComBarCheck = true;
                                    }
                                    // Clearing PoliceRand leaves both guards in pose 0 with no
                                    // pattern, so each picks a new one on the first map 3 frame.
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
                                    CurgameStatus = 5;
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
                            // GansuView 2 marks that the patrol has passed this day. The door and
                            // its sound are skipped until entering map 3 sets GansuView back to 0.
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
                                        // The door sound plays only on the first frame the patrol
                                        // is there (GansuView 0).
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
                                // In play, being caught needs three things: the player away from
                                // the start (MoveCheck not 0), no item yet, and RoofTime above 3.
                                // Since RoofTime restarts at each step, the failure comes on the
                                // fourth frame after the patrol arrives. It also requires
                                // Training1 to be 0.
                                if (Training2 == 0) {
                                    if (MoveCheck != 0) {
                                        if (ItemGain == 0) {
                                            if (RoofTime > 3) {
                                                if (Training1 == 0) {
                                                    CurgameStatus = 5;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    Life--;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Training applies the same test only once the hint has run 40
                                    // frames, and it takes no life.
                                    if (Training4 > 39) {
                                        if (MoveCheck != 0) {
                                            if (ItemGain == 0) {
                                                if (RoofTime > 3) {
                                                    CurgameStatus = 5;
                                                    BGDraw = true;
                                                    ComBarCheck = true;
                                                    EndSound = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Away from map 1 with MapGansu set, the patrol sends the player
                                // back to map 1 and clears the flag instead of failing.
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
                                                CurgameStatus = 5;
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
                // The siren plays when SirenSound is 1 and the counter resets after 20, so it
                // restarts every 21 frames.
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
                // LifeGauge is the width in pixels of the red bar drawn from x 18.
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
                // Standing still draws the player and can but runs no collision test. Those tests
                // live only in the moving branch below, as they also do not run while hiding.
                if (MoveCheck == 0) {
                    g.drawImage(Zola[0], Char[0], Char[1], 0);
                    if (Char[3] == 0) {
                        g.drawImage(Zola[3], TongXY[0], TongXY[1], Graphics.LEFT | Graphics.TOP);
                    }
                } else if (MoveCheck == 4 || MoveCheck == 2) {
                    // Char[4] counts a pause after x first passes 55, and movement is frozen while
                    // it is nonzero. Steps are 3 px. At x 5 or less, a left step is refused and
                    // Char[5] is set, so the carried can also stays put.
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

                    // Char[2] is reset when it reaches 2, so walking alternates between frames 1
                    // and 2.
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

                    // First pass of x 55 without the can. In play, the hint box shows for 15
                    // frames and the can is taken at (52, 53) on the 16th. In training, the three
                    // hint texts run until the 60th frame.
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
                    // While carried (Char[3] 1), the can makes the same 3 px step as the player.
                    // It does not move on a frame where Char[5] shows the player was stopped at
                    // the left wall.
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

                    // Leaving past width-5: in play, each screen counts CurrentDay down, resets
                    // player and can to the left side and rebuilds the enemies. From the last
                    // screen (CurrentDay 1), mission 2 ends into the mission 7 briefing with
                    // CurrentDay 5. Training advances only from the first screen (CurrentDay 5);
                    // after that it shows the end message.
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
                                    SettingImge((byte) 3);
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

                    // Collision tests are skipped once the frame has already entered state 5
                    // before this block.
                    if (CurgameStatus != 5) {
                        for (i = 0; i < 2; i++) {
                            if (EnemyOb.EnemyExist[i]) {
                                // The hit box uses the can position (TongXY), not Char. It is 15
                                // wide by 25 tall, tested against the enemy span EnemyX+1 to
                                // EnemyX+29 across and EnemyY to EnemyY+29 down. Each frame of
                                // overlap takes 2. A 50-wide bar, as the briefings draw it, lasts
                                // 25 frames of contact.
                                if (TongXY[0] + 15 > EnemyOb.EnemyX[i] + 1) {
                                    if (TongXY[0] < EnemyOb.EnemyX[i] + 29) {
                                        if (TongXY[1] < EnemyOb.EnemyY[i] + 29) {
                                            if (TongXY[1] + 25 > EnemyOb.EnemyY[i]) {
                                                g.setColor(255, 0, 0);
                                                LifeGauge -= 2;
                                                if (LifeGauge <= 0) {
                                                    CurgameStatus = 5;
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
                        // While EnemyDir[2] is set, the light covers x from EnemyX[2]-42 to
                        // EnemyX[2]+3. There is no vertical test, so only the can's x decides a
                        // hit.
                        if (EnemyOb.EnemyDir[2]) {
                            if (TongXY[0] + 15 > EnemyOb.EnemyX[2] - 42) {
                                if (TongXY[0] < EnemyOb.EnemyX[2] - 42 + 45) {
                                    g.setColor(255, 0, 0);
                                    LifeGauge -= 2;
                                    if (LifeGauge <= 0) {
                                        CurgameStatus = 5;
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
                    // Hiding lowers the can to y 61 over the player. The frame is drawn with no
                    // collision test.
                    TongXY[1] = 61;
                    if (CurrentDay == 1) {
                        g.drawImage(In, 118, 50, Graphics.LEFT | Graphics.TOP);
                    }
                    g.drawImage(Zola[3], TongXY[0], TongXY[1], Graphics.LEFT | Graphics.TOP);
                }
                // Enemies are spawned only while CurrentDay is below 5, so the first screen of
                // mission 2 has none.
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
                    // Jump: y rises 7 per frame until it is below 47, then falls 8 per frame until
                    // above 67, and snaps to the ground at 70. Starting from 70, the drawn heights
                    // are 63, 56, 49, 42, 50, 58, 66, then 70 again.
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

                    // Crawling (Char[6] 1) moves 3 px per frame and walking moves 4. The left stop
                    // at x 5 matches mission 2.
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
                    // First pass of x 55 pauses the player. In play the box shows for 20 frames
                    // and the 21st moves on; training waits until the 51st frame. Training3
                    // becomes 1 here in both modes.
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
                                    SettingImge((byte) 3);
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
                if (CurgameStatus != 5) {
                    for (int i = 0; i < 6; i++) {
                        if (EnemyOb.EnemyExist[i]) {
                            if (EnemyOb.EnemyKind[i] == 1) {
                                // The player box is 11 px wide from Char[0]. Against kind 1 it is
                                // 25 tall, and the enemy spans EnemyX+1 to EnemyX+15 and EnemyY to
                                // EnemyY+10. Each overlapping frame takes 3. EnemySound[i] is set
                                // on the first hit whether or not sound is on, so that enemy plays
                                // the hit sound only while the flag is still clear.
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
                                                    CurgameStatus = 5;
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
                                // Kind 2 is narrower (EnemyX+1 to EnemyX+10) and taller (EnemyY to
                                // EnemyY+21), and the player counts as 21 tall here.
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
                                                    CurgameStatus = 5;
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
                                // Kind 3 hurts only while its EnemyAni is above 10, across x from
                                // EnemyX-6 to EnemyX+24. There is no height test, so jumping or
                                // crawling does not avoid it.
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
                                                CurgameStatus = 5;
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
                // The bound here is 6, not 5 as in mission 2, so the first screen at CurrentDay 5
                // also spawns enemies.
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
                // In mission 4, Char[0] is a per-frame toggle. It is bumped to 1, then to 2, and
                // reset to 0 after the floor is drawn. The player's y offset and the floor offset
                // therefore alternate every frame.
                Char[0]++;
                // The EnemyHit[1] pips appear only once EnemyCount exceeds 4, 12 px apart from x
                // 10.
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
                // In mission 4, Char[8] and Char[7] are the player's x and y, and Char[1] is the
                // stance: 0 stand, 1 for a single frame then back to 0, 2 skips the bomb checks, 3
                // jumping with Char[2] as direction.
                if (Char[1] == 0) {
                    g.drawImage(Zola[2], Char[8] + 7, Char[7] - 15, Graphics.LEFT | Graphics.TOP);
                } else if (Char[1] == 1) {
                    g.drawImage(Zola[4], Char[8] + 7, Char[7] - 15, Graphics.LEFT | Graphics.TOP);
                    Char[1] = 0;
                } else if (Char[1] == 2) {
                    g.drawImage(Zola[3], Char[8] + 7, Char[7] - 7, Graphics.LEFT | Graphics.TOP);
                }
                // Jump: y goes up 6 per frame until it is below 41, then down 6 until above 76,
                // and snaps to 77. From 77 the peak is 35.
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
                            // A bomb hits when its x lies between Char[8]-7 and Char[8]+17 and its
                            // y is less than Char[7]-2. It is removed on the hit, so each bomb
                            // costs 4 once.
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
                                            CurgameStatus = 5;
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
                // Touching boss object 0 removes it and costs 3. Its x must lie between Char[8]-2
                // and Char[8]+15, and its y below Char[7]+10.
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
                                    CurgameStatus = 5;
                                    BGDraw = true;
                                    ComBarCheck = true;
                                    EndSound = false;
                                }
                            }
                        }
                    }
                }
                // Training ends after six scoring stones; TrainingCount counts only hits made
                // while EnemyCount is below 5.
                if (TrainingCount > 5) {
                    if (Training2 == 1) {
                        Training3 = 3;
                    }
                }
                // The stone flies right 7 px per frame and is dropped once past the right edge. It
                // scores when x+8 passes EnemyX[1]+15, unless the boss is in state 2. While
                // EnemyCount is below 5, emptying EnemyHit[1] only sets state 2. From 5 on,
                // emptying it clears the game (state 4).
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
                                    CurgameStatus = 4;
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
                // Fourteen 15 px floor tiles (210 px), shifted 8 px on alternate frames.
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
                // Char[6] runs the opening. At 0 the player walks in 6 px per frame, and the boss
                // acts only once x is 10 or less. When x drops below 70, Char[6] starts counting
                // and holds the player with the message box. At 23 in play, or 40 in training, it
                // becomes 100 and walking resumes.
                if (Char[6] == 0 || Char[6] >= 100) {
                    if (Char[8] > 10) {
                        Char[8] -= 6;
                    } else {
                        if (Training2 == 1) {
                            // In training the boss runs only while TrainingCount is between 0 and
                            // 6.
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
        } else if (CurgameStatus == 5) {
            // Drawn once per failure. With Life at 0 or below, the game-over text and fail sound
            // are added, and EndSound limits the sound to one play.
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
                DirectUtils.getDirectGraphics(g).drawImage(Fail2, 62, 48, 20, 8192);
                BGDraw = false;
            }
        } else if (CurgameStatus == 4) {
            // Drawn once when the game is cleared; EndSound keeps the tune from replaying.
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


}
