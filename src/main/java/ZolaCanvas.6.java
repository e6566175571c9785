import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ZolaCanvas extends FullCanvas implements Runnable {


	// Sprites Info
	int Char[] = new int[9];
	int i;
	int TongXY[] = new int[2];
	Image[] Zola = new Image[14];

	Image Stone;

	Image Bat1;

	Image Bat2;

	byte CurrentDay;

	byte CurMission = 0;

	int MoveCheck;
	
	/**
	 * Per-slot state for up to six regular enemies. CurMission and CurrentDay choose which slots
	 * spawn and how they move.
	 */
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

		/**
		 * Unlike the constructor, this leaves every EnemyDir false, so enemies 0 and 1 start
		 * downward after a reset.
		 */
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

				// Enemy 2 spawns only while CurrentDay is below 4, always at y 55 and in slow
				// mode.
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

						// EnemyCre stays true after a rock falls away, so each slot is placed once
						// per EnemyInit. Each pass that creates a slot also rewrites the x and y
						// of all three slots.
						if (!EnemyCre[i]) {

							EnemyX[2] = 40;
							EnemyY[2] = 35;
							EnemyX[3] = 80;
							EnemyY[3] = 35;
							EnemyX[4] = 110;
							EnemyY[4] = 35;
							EnemyExist[i] = true;
							EnemyKind[i] = (byte) 2;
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
							EnemyKind[i] = (byte) 2;
							EnemyDir[i] = true;
							EnemyCre[i] = true;
						}
					}

				} else if (CurrentDay == 3) {

					if (!EnemyCre[2]) {
						EnemyX[2] = 35;
						EnemyY[2] = 35;
						EnemyExist[2] = true;
						EnemyKind[2] = (byte) 2;
						EnemyDir[2] = true;
						EnemyCre[2] = true;
					}
					
					if (!EnemyExist[3]) {
						EnemyX[3] = 70;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = (byte) 3;

						EnemyAni[3] = Rand(2);
					}
					
					

				} else if (CurrentDay == 2) {

					if (!EnemyCre[2]) {
						EnemyX[2] = 35;
						EnemyY[2] = 35;
						EnemyExist[2] = true;
						EnemyKind[2] = (byte) 2;
						EnemyDir[2] = true;
						EnemyCre[2] = true;
					}

					if (!EnemyExist[3]) {
						EnemyX[3] = 55;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = (byte) 3;						
						EnemyAni[3] = Rand(2);
					}
					
					if (!EnemyCre[4]) {
						EnemyX[4] = 100;
						EnemyY[4] = 35;
						EnemyExist[4] = true;
						EnemyKind[4] = (byte) 2;
						EnemyDir[4] = true;
						EnemyCre[4] = true;
					}
				} else if (CurrentDay == 1) {

					if (!EnemyExist[2]) {
						EnemyX[2] = 40;
						EnemyY[2] = 40;
						EnemyExist[2] = true;
						EnemyKind[2] = (byte) 3;
						EnemyAni[2] = Rand(5);

					}
					if (!EnemyExist[3]) {
						EnemyX[3] = 80;
						EnemyY[3] = 40;
						EnemyExist[3] = true;
						EnemyKind[3] = (byte) 3;
						EnemyAni[3] = Rand(5);

					}

					
				}
			}

		}

		public void EnemyMove() {
			
			if (CurMission == 2) {
				if (EnemyExist[0]) {
					EnemyX[0] += 8;

					// In mission 2, true means rising 7 px per tick and false means sinking 5 px.
					// The direction flips outside the band 36 to 71.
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

						// Once enemy 2 passes x 105 while TongXY[0] is to its left and MoveCheck
						// is not 3, it switches to the fast mode. Only EnemyCreate sets
						// EnemyDir[2] back to false.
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

							// A kind-2 rock starts falling once its x is left of Char[0] + 22 and
							// keeps falling after that. Starting at y 35 it moves 46, 57, 68, 79,
							// 90 and is removed on the fifth step.
							if (EnemyDir[i]) {
								if (EnemyX[i] < Char[0] + 22)
									EnemyAni[i] = 1;
							}
							
							if (EnemyAni[i] == 1)
								EnemyY[i] += 11;

							if (EnemyY[i] > 80)
								EnemyExist[i] = false;

						} else if (EnemyKind[i] == 3) {	//	파닥파닥 석상

							// A kind-3 statue counts 0 to 17 and then restarts at Rand(5). The
							// drawing uses 7 to 10 and 11 to 16 as its animation phases.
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
					// Char[8] is a three-step frame counter for enemy 2: steps 1 and 2 draw
					// Zola[8], step 3 draws Zola[9] and resets it to 0. It advances once per draw,
					// not per move.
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

					// The fast mode also draws Zola[5] 42 px left of and 14 px below enemy 2.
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
							// Bats alternate Bat1 and Bat2, one per draw. A count of 0 or anything
							// above 2 draws nothing that frame.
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

								// In the 11 to 16 phase the sprite flips horizontally on odd
								// counts, so it looks like it is flapping.
								if (EnemyAni[i] % 2 == 0) {
									g.drawImage(Zola[12], EnemyX[i] - 6,
											EnemyY[i] + 20, Graphics.TOP
													 | Graphics.LEFT);
								}
									else	{
									DirectGraphics dg = DirectUtils
											.getDirectGraphics(g);
									dg.drawImage(Zola[12], EnemyX[i] - 6,
											EnemyY[i] + 20, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
								}
							}

						}
					}

				}
			}
		}
	}

	/**
	 * Two boss slots: slot 0 is a bat, slot 1 walks in and throws up to two stones.
	 */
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

			// EnemyCount counts how many times boss 1 has left to the right. From the fifth exit
			// on, it returns with 9 hits instead of 3, can throw a second stone, and uses the
			// Zola[10] and Zola[12] sprites.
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
				// The bat drifts down 2 px per tick until y reaches 68 or more.
				if (EnemyY[0] < 68)
					EnemyY[0] += 2;

				if (EnemyX[0] < -20)
					EnemyExist[0] = false;
			}

			if (EnemyExist[1]) {
				// State 0 walks in at 5 px per tick until x is under 90, state 1 throws stones in
				// place, and state 2 retreats at 6 px per tick.
				if (EnemyState[1] == 0) {
					EnemyX[1] -= 5;

					if (EnemyX[1] < 90)
						EnemyState[1] = 1;
				} else if (EnemyState[1] == 1) {

					if (EnemyCount < 5) {
						if (!BoomExist[0]) {
							// Stones always start at x 105, y 66, whatever the boss position, and
							// fly left 5 px per tick until x drops under -30.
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

						// A second stone is only started while the first is in flight, with chance
						// Rand(5) == 1 each tick.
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

				// These hold the last drawn position, written only while the enemy exists.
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

				// EnemyShoot goes back to 0 after every draw, so the throwing pose shows for only
				// one frame after a throw.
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
