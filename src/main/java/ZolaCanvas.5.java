import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.midlet.MIDlet;

public class ZolaCanvas extends FullCanvas implements Runnable {

    // midlet 객체
    MIDlet midlet;

    Enemy1 EnemyOb;

    Boss BossOb;

    boolean ComBarCheck; // 명령어를 다시 그려야 할 필요가 생기면 true로 세트
    boolean OptionSound;

    /*
     * 게임 상태 값 1 = 인트로 2 = 게임 메인
     */
    byte CurgameStatus;

    int MoveCheck; // Now Character Position Movement

    int MenuCheck; // 선택된 메뉴

    boolean BGDraw;

    // 게이지 보일지 안보일지
    boolean GaugeView;

    // 게이지 그려라
    boolean GaugeDraw;

    int GaugeBarX;

    int DugWeight;

    int DugDes1; // 땅팜

    int DugDes2; // 땅팜

    int i;

    byte CurStage1Map;

    byte CurMission;

    boolean UpCheck;

    byte Stage1Ani; // Stage1Ani 애니매이션

    byte Life;

    byte ExeCheck;

    /**
     * The meaning of each Char slot differs by mission. Every retry clears all 9 slots before
     * setting the start position.
     */
    int[] Char = new int[9];

    /**
     * Holds the position from before a move.
     */
    int[] OldChar = new int[4]; // 이전 값 쟁장

    byte MiniGame;

    int MiniEnemyPos;

    int RoofTime;

    int MiniZolaPos;

    byte MiniWeight;

    int SelectNum[] = new int[2]; // 선택된 넘버 저장값

    int SelectRand[] = new int[2]; // 랜덤으로 뽑은 넘버 저장값

    byte RandNumCheck; // 랜덤 값 생성 체크

    byte ItemGain;

    boolean DugCheck;

    byte HitCount;

    byte MudSpill;

    byte SpillCheck;

    byte GansuView;

    boolean MapGansu;

    byte CurrentDay;

    int LifeGauge;

    /**
     * Records how the menu was entered: 0 from the start, 1 from play, 2 after a mission ended.
     */
    int CurState;

    int[] TongXY = new int[2];

    int[] StoneCheck = new int[5];

    boolean OptionCheck;

    boolean EndSound;

    byte SirenSound;

    byte Training1;

    byte Training2;

    boolean TrainingMenu;

    boolean LoadCheck;

    Sound SDig;

    byte FirstLoad;

    boolean FirstLoad3;

    /*
     * 리슨 루틴
     */

    public void keyPressed(int keyCode) {

        // Key handling depends on CurgameStatus: 1 intro, 2 menu, 3 play, 6 item pages, 7 key
        // help, 8 training selection. The negative codes are Nokia FullCanvas keys: -1 to -4 are
        // the arrows, -5 is the centre soft key, and -6 and -7 are the left and right soft keys.
        if (CurgameStatus == 1) { // 인트로

            // Until FirstLoad3 is true, intro keys only mark that a key was seen. They do not
            // leave the intro.
            if (FirstLoad == 0) {
                FirstLoad = 1;
            }

            if (FirstLoad3 == true) {
                CurgameStatus = 2;
                SettingImge((byte) 2);
                ComBarCheck = true;
                BGDraw = true;
            }
        } else if (CurgameStatus == 2) { // 메뉴

            switch (keyCode) {
                case -2:
                case '8':
                    MenuCheck++;
                    // Menu item 1 exists only when TrainingMenu is true. Otherwise it is skipped
                    // in both directions, so the index goes 0 to 2 going down and 2 to 0 going up.
                    if (TrainingMenu == false && MenuCheck == 1)
                        MenuCheck = 2;
                    // The index wraps within 0..5. The skip check runs first, and an index of 6 or
                    // -1 is never item 1, so the order of the two checks does not matter.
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
                    // What item 0 does depends on how the menu was reached. CurState 0 requests a
                    // load, 1 resumes play, and 2 starts over from the intro.
                    if (MenuCheck == 0) {
                        if (CurState == 0) {
                            LoadCheck = true;
                            repaint();
                        } else if (CurState == 1) {

                            CurgameStatus = 3;

                            ComBarCheck = true;
                            BGDraw = true;

                        } else if (CurState == 2) {

                            CurgameStatus = 1;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImge((byte) 1);
                            TrainingMenu = true;
                        }

                    } else if (MenuCheck == 1) {
                        CurgameStatus = 8;
                        ComBarCheck = true;
                        BGDraw = true;
                    } else if (MenuCheck == 2) { // 아이템설명
                        CurgameStatus = 6;
                        BGDraw = true;
                        ComBarCheck = true;
                    } else if (MenuCheck == 3) {

                        // Item 3 exits the application only from CurState 0. From states 1 and 2,
                        // it resets the game to the intro in the same way.
                        if (CurState == 0) { // 게임종료
                            System.gc(); // 쓰레기 수집 이후에 종료
                            midlet.notifyDestroyed(); // 응용 프로그램 종료 명령
                        } else if (CurState == 1) { // 처음으로

                            CurgameStatus = 1;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImge((byte) 1);
                            TrainingMenu = true;

                        } else if (CurState == 2) { // 처음으로

                            CurgameStatus = 1;
                            BGDraw = true;
                            ComBarCheck = true;
                            InitGame();
                            SettingImge((byte) 1);
                            TrainingMenu = true;
                        }

                    } else if (MenuCheck == 4) {
                        // While OptionCheck is set, the sound option is locked and the key is
                        // ignored.
                        if (!OptionCheck) {
                            if (OptionSound)
                                OptionSound = false;
                            else
                                OptionSound = true;
                            BGDraw = true;
                            repaint();
                        }

                    } else if (MenuCheck == 5) {
                        CurgameStatus = 7;
                        BGDraw = true;
                        ComBarCheck = true;
                    }
                    break;
            }
        } else if (CurgameStatus == 5) {
            switch (keyCode) {
                case -7:
                    // In a training run (Training2 not 0), this key returns to the training
                    // selection instead of retrying.
                    if (Training2 == 0) {
                        EndSound = false;
                        ComBarCheck = true;

                        if (CurMission == 1) { // 1번째 미션

                            // A retry needs a life left. With none, the menu opens in CurState 2,
                            // so its first item restarts from the intro.
                            if (Life > 0) {
                                MoveCheck = 0;
                                for (i = 0; i < 9; i++) {
                                    Char[i] = 0;
                                }
                                Char[0] = 19;
                                Char[1] = 54;
                                Char[2] = 0;
                                Char[3] = 0;
                                // The gauge starts at 49, the position that scores nothing.
                                GaugeBarX = 49;
                                DugWeight = 0;
                                DugDes1 = 0;
                                // Map 2 starts with one dig already counted.
                                DugDes2 = 1;
                                CurStage1Map = 1;
                                RoofTime = 0;
                                GaugeView = false;
                                GaugeDraw = false;
                                UpCheck = false;

                                BGDraw = true;
                                CurgameStatus = 3; // 플레이
                                Stage1Ani = 0;
                                MiniEnemyPos = 1;
                                // The mini positions are assigned before MiniZolaPos1 and
                                // MiniEnemyPos1 are called.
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
                                CurgameStatus = 2; // 메뉴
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
                                CurgameStatus = 3; // 플레이
                                EnemyOb.EnemyInit();
                                SirenSound = 0;
                            } else {
                                CurgameStatus = 2; // 메뉴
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
                                CurgameStatus = 3; // 플레이
                                EnemyOb.EnemyInit();
                            } else {
                                CurgameStatus = 2; // 메뉴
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

                                CurgameStatus = 3; // 플레이
                                BGDraw = true;
                                BossOb.BossInit();
                            } else {
                                CurgameStatus = 2; // 메뉴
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
                        CurgameStatus = 8;
                    }
                    break;
            }
        } else if (CurgameStatus == 4) {
            switch (keyCode) {
                case -7:
                    CurgameStatus = 2; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    CurState = 2;
                    break;
            }
        } else if (CurgameStatus == 7) { // 키설명
            switch (keyCode) {
                case -6:
                    CurgameStatus = 2; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    break;
            }
        } else if (CurgameStatus == 6) { // 아이템설명
            switch (keyCode) {
                case -7:
                    ExeCheck++;
                    BGDraw = true;
                    ComBarCheck = true;
                    // ExeCheck pages through 0..4. Stepping past either end returns to the menu
                    // and resets the page to 0.
                    if (ExeCheck > 4) {
                        CurgameStatus = 2; // 메뉴
                        ExeCheck = 0;
                    }
                    break;

                case -6:
                    ExeCheck--;
                    BGDraw = true;
                    ComBarCheck = true;
                    if (ExeCheck < 0) {
                        CurgameStatus = 2; // 메뉴
                        ExeCheck = 0;
                    }
                    break;
            }
        } else if (CurgameStatus == 8) {
            switch (keyCode) {
                case -7:
                case -5:
                    LoadCheck = true;
                    repaint();
                    break;

                case -6:
                    CurgameStatus = 2; // 메뉴
                    BGDraw = true;
                    ComBarCheck = true;
                    InitGame();
                    break;

                case -2:
                case '8':
                    Training1++;
                    // Training1 wraps within 0..3 in both directions.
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
        } else if (CurgameStatus == 3 && CurMission > 4) {
            // 미션 번호를 원래 값으로 되돌리고 위치를 다시 잡는다
            CurMission -= 4;
            // The play branch below is a separate else-if, so the key that removes the +4 offset
            // is used up here and never also acts as a move. Mission 1 keeps its position and only
            // gets its day reset.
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
        } else if (CurgameStatus == 3 && CurMission < 5) { // 게임 루틴
            switch (keyCode) {

                case -7:
                    // Leaving play sets CurState to 1, so the menu's first item can resume the
                    // same game. A training run goes back to the training selection instead.
                    if (Training2 == 0) {
                        CurgameStatus = 2; // 메뉴
                        BGDraw = true;
                        ComBarCheck = true;
                        CurState = 1;
                    } else {
                        InitGame();
                        CurgameStatus = 8;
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
                                            // Only five gauge positions score, 7 apart: 49, 56,
                                            // 63, 70 and 77 add 0, 1, 3, 4 and 6. At 77 two
                                            // presses give 6 + 6 = 12, which reaches the threshold
                                            // of 10. At 56 it takes ten presses, and at 49 a press
                                            // never adds anything.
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

                                            // When a dig completes, the surplus above 10 is
                                            // dropped, not carried over. Each dig moves the
                                            // character 10 to the right and counts against the
                                            // current map's dig total.
                                            if (DugWeight >= 10) { // 팜했다.
                                                DugWeight = 0;
                                                if (CurStage1Map == 1) {
                                                    DugDes1 += 1;
                                                } else if (CurStage1Map == 2) {
                                                    DugDes2 += 1;
                                                }
                                                Char[0] += 10;
                                                Char[4] = 0;
                                                // Char[2] alternates between 0 and 1 on each
                                                // completed dig.
                                                Char[2]++;
                                                if (Char[2] == 2)
                                                    Char[2] = 0;
                                                if (MiniWeight < 4)
                                                    MiniWeight++;
                                                // SoundStopRun is called before each play. Any sound
                                                // exception is swallowed, so a sound failure never
                                                // interrupts input handling.
                                                if (OptionSound) {
                                                    try {
                                                        SoundStopRun();
                                                        SDig.play(1);
                                                    } catch (Exception SoundMap) {
                                                    }
                                                }

                                            } else {
                                                Char[4] = 1; // 팜하기 시작
                                                if (OptionSound) {
                                                    try {
                                                        SoundStopRun();
                                                        SDig.play(1);
                                                    } catch (Exception SoundMap) {
                                                    }
                                                }
                                            }

                                            // 42 matches none of the scored positions, so a press
                                            // while the bar is still at 42 adds nothing to
                                            // DugWeight.
                                            GaugeBarX = 42;
                                            HitCount++;
                                            // Every fourth scoring press also adds to MiniWeight,
                                            // on top of the increment for a finished dig. The
                                            // counter restarts only when that increment happens,
                                            // so at MiniWeight 4 HitCount keeps growing.
                                            if ((HitCount % 4 == 0) && (MiniWeight < 4)) {
                                                MiniWeight++;
                                                HitCount = 0;
                                            }
                                        }
                                        // DugCheck is cleared on every press handled while the
                                        // gauge is shown, even when the movement state does not
                                        // score.
                                        DugCheck = false;
                                        // MiniWeight never goes above 4. Once it reaches 4, the
                                        // gauge is hidden and no further presses are scored until
                                        // something lowers it.
                                        if (MiniWeight == 4) { // 꽉차면
                                            GaugeView = false;
                                            GaugeDraw = true;
                                        }
                                        repaint();
                                    }
                                }
                            }
                        } else if (CurStage1Map == 3 && MudSpill == 0) { // 진흙을 토한다.
                            // Mud can be spilled only while MiniWeight is above 0, and only when
                            // MudSpill is 0. Setting MudSpill to 1 blocks the next spill until it
                            // is cleared elsewhere. Only every second spill lowers MiniWeight, so
                            // a full load of 4 takes 8 spills to empty.
                            if (MiniWeight > 0) {
                                MudSpill = 1;
                                SpillCheck += 1;
                                if (OptionSound) {
                                    try {
                                        SoundStopRun();
                                        SDig.play(1);
                                    } catch (Exception SoundMap) {
                                    }
                                }
                                if (SpillCheck % 2 == 0)
                                    MiniWeight--;
                                repaint();
                            }
                        }
                    } else if ((CurMission == 4) && (Char[8]) <= 10 && Char[1] != 3 && (StoneCheck[0] == 0)) { // 스파크
                        // A spark starts only when Char[8] is 10 or less, Char[1] is not 3, and no
                        // spark is active. Its position is taken from Char[8] plus 20, at 65.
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
                            // A right move in mission 1 needs at least one dig on map 1 and
                            // UpCheck false. The current position is saved first.
                            if ((MoveCheck == 3 && DugDes1 > 0) || (MoveCheck == 2 && DugDes1 > 0)) {
                                if (UpCheck == false) {
                                    MoveCheck = 4;
                                    OldChar[0] = Char[0];
                                    OldChar[1] = Char[1];
                                    // Char[2] is set to -1 here, unlike the 0/1 frame values used
                                    // while digging.
                                    Char[2] = -1; // 스프라이트 빼라
                                }
                            }
                        }
                    } else if (CurMission == 2 && Char[4] == 0) {
                        if (MoveCheck == 3) { // 이동중

                            // TongXY[1] changes only if the character was moving (MoveCheck 3)
                            // when the direction key was pressed.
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
                            // A left move in mission 1 needs either a dig on map 1 while in state
                            // 3, or state 4.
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
                        // The up move in mission 2 starts only when Char[3] is 1.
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
                                // Entering the smoke shifts the character by (-5, +11). Leaving
                                // applies the exact opposite shift, so the two must stay matched
                                // or the character drifts.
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
                                // The pair is drawn once per round. While RandNumCheck stays 1,
                                // later presses reuse the same pair.
                                SelectRand[0] = Rand(3) + 1;
                                SelectRand[1] = Rand(3) + 1;
                                // If both draws lie in 1..3, this makes them differ: 2,2 becomes
                                // 2,3, and 3,3 wraps to 3,1.
                                if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] != 3)) {
                                    SelectRand[1]++;
                                }
                                if ((SelectRand[0] == SelectRand[1]) && (SelectRand[0] == 3)) {
                                    SelectRand[1] = 1;
                                }
                                RandNumCheck = 1;
                            }
                            // The first number pressed fills slot 0. A different number fills slot
                            // 1, and a later different press overwrites slot 1. Pressing the
                            // slot-0 number again changes nothing. Keys 1 and 3 below follow the
                            // same rule.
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
                                // Pressing up while outside the smoke sets Char[6] to 2. After
                                // that, every mission 3 movement key is ignored.
                                Char[6] = 2; // 디진다.
                            }
                        }
                    } else if (CurMission == 4) {
                        // In mission 4, Char[1] steps down from 2 to 0 to 3, and only while
                        // Char[8] is 10 or less. Once it is 3, the up key and the spark are both
                        // ignored.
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
}
