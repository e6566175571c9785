import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

public class ZolaCanvas extends FullCanvas implements Runnable{
	Enemy1 EnemyOb;
	Boss BossOb;
	boolean ComBarCheck;
	byte CurgameStatus;
	boolean BGDraw;
	int i;
	byte CurMission;
	int[] Char = new int[9];
	int[] OldChar = new int[4];	
	int MoveCheck;
	byte CurrentDay;
	int CurState;
	int[] TongXY = new int[2];
	byte Training1;
	byte Training2;
	boolean TrainingMenu;
	boolean LoadCheck;	
	byte FirstLoad;
	byte FirstLoad2;
	boolean FirstLoad3;
	
	public void paint(Graphics graphics){
		// Runs on the paint after the loading screen was drawn, so that frame shows before
		// ReLoading starts. Setting FirstLoad to 3 and FirstLoad2 to 2 keeps both blocks from
		// running again.
		if(FirstLoad2 == 1){
			FirstLoad = 3;
			FirstLoad2 = 2;
			FirstLoad3 = true;
			ReLoading();
			CurgameStatus = 2;
			SettingImge((byte)2);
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
			if(CurgameStatus == 2){
				if(CurState == 0){
					LoadCheck = true;
					repaint();
					SettingImge((byte)3);
					CurgameStatus = 3;
					ComBarCheck = true;
					BGDraw = true;
					TrainingMenu = false;
					Training2 = 0;
				}
			}else if(CurgameStatus == 8){
				if(Training1 == 0){
					InitGame();
					CurMission = 5;
					Training2 = 1;
					SettingImge((byte)3);
					CurgameStatus = 3;
					ComBarCheck = true;
					BGDraw = true;
				}else if(Training1 == 1){		//TongDol
					InitGame();
					CurMission = 6;
					Training2 = 1;
					SettingImge((byte)3);
					CurgameStatus = 3;
					ComBarCheck = true;
					BGDraw = true;
					MoveCheck = 0;
					// Clears all nine entries so nothing carries over from an earlier game before
					// the stage's start values are set.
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
					SettingImge((byte)3);
					CurgameStatus = 3;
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
					SettingImge((byte)3);
					CurgameStatus = 3;
					ComBarCheck = true;
					BGDraw = true;
					MoveCheck = 0;
					for(i = 0; i < 9; i++){
						Char[i] = 0;
					}
					// The boss stage leaves Char[0] and Char[1] at zero and sets only Char[7] and
					// Char[8].
					Char[7] = 77;
					Char[8] = 130;		//Boss Y
					OldChar[0] = 5;
					OldChar[1] = 77;
					CurrentDay = 6;
					BossOb.BossInit();
				}
			}
			// Cleared after every branch, so the load runs once per request even when no branch
			// matched.
			LoadCheck = false;
		}
	}
}
