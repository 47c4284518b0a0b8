/*
 * Routes the opening of the trade menu to one trades procedure, chosen by the player's
 * selected_waifu number. On the server it reads selected_waifu from the entity's PLAYER_VARIABLES
 * data and tests it against 1 through 20. Each of those values calls one named trades procedure,
 * passing the same world and entity. Any other value falls through to
 * MenuTradeThisGUIIsOpened2Procedure. On the client nothing is dispatched.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MenuTradeThisGUIIsOpenedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tests below use exact double equality, so a stored value such as 1.5 matches no case
		// and reaches the fallback at the end of the chain.
		double selected = 0;
		// Only the logical server side picks trades. A client-side call leaves selected at 0 and
		// returns without calling any procedure.
		if (world.isClientSide() == false) {
			selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
			if (selected == 1) {
				// Each test sits inside the previous else, so exactly one procedure runs per
				// server-side call.
				HinataTradesProcedure.execute(world, entity);
			} else {
				if (selected == 2) {
					ZeroTwoTradesProcedure.execute(world, entity);
				} else {
					if (selected == 3) {
						TaigaTradesProcedure.execute(world, entity);
					} else {
						if (selected == 4) {
							MeguminTradesProcedure.execute(world, entity);
						} else {
							if (selected == 5) {
								YunoTradesProcedure.execute(world, entity);
							} else {
								if (selected == 6) {
									TohruTradesProcedure.execute(world, entity);
								} else {
									if (selected == 7) {
										RemTradesProcedure.execute(world, entity);
									} else {
										if (selected == 8) {
											RamTradesProcedure.execute(world, entity);
										} else {
											if (selected == 9) {
												AsunaTradesProcedure.execute(world, entity);
											} else {
												if (selected == 10) {
													NezukoTradesProcedure.execute(world, entity);
												} else {
													if (selected == 11) {
														AquaTradesProcedure.execute(world, entity);
													} else {
														if (selected == 12) {
															MonikaTradesProcedure.execute(world, entity);
														} else {
															if (selected == 13) {
																NamiTradesProcedure.execute(world, entity);
															} else {
																if (selected == 14) {
																	SayoriTradesProcedure.execute(world, entity);
																} else {
																	if (selected == 15) {
																		KaguyaTradesProcedure.execute(world, entity);
																	} else {
																		if (selected == 16) {
																			MystiaTradesProcedure.execute(world, entity);
																		} else {
																			if (selected == 17) {
																				MikuTradesProcedure.execute(world, entity);
																			} else {
																				if (selected == 18) {
																					VelvetTradesProcedure.execute(world, entity);
																				} else {
																					if (selected == 19) {
																						YuriTradesProcedure.execute(world, entity);
																					} else {
																						if (selected == 20) {
																							NatsukiTradesProcedure.execute(world, entity);
																						} else {
																							// Values outside 1 to 20 land here, such as 0, 21 or
																							// a negative number. For 21, all twenty tests fail
																							// and this procedure gets the same world and entity.
																							MenuTradeThisGUIIsOpened2Procedure.execute(world, entity);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
