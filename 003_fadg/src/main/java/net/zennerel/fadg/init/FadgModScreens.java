/*
 * Pairs 29 menu types held in FadgModMenus with the screen classes that draw them, so that when
 * one of those menus opens on the client the matching screen is built. The pairing is done once,
 * during client setup on the mod event bus. The subscriber is limited to Dist.CLIENT because the
 * screen classes exist only for the client.
 */
package net.zennerel.fadg.init;

import net.zennerel.fadg.client.gui.Fadgbook10Screen;
import net.zennerel.fadg.client.gui.Fadgbook11Screen;
import net.zennerel.fadg.client.gui.Fadgbook12Screen;
import net.zennerel.fadg.client.gui.Fadgbook13Screen;
import net.zennerel.fadg.client.gui.Fadgbook14Screen;
import net.zennerel.fadg.client.gui.Fadgbook15Screen;
import net.zennerel.fadg.client.gui.Fadgbook16Screen;
import net.zennerel.fadg.client.gui.Fadgbook17Screen;
import net.zennerel.fadg.client.gui.Fadgbook18Screen;
import net.zennerel.fadg.client.gui.Fadgbook19Screen;
import net.zennerel.fadg.client.gui.Fadgbook1Screen;
import net.zennerel.fadg.client.gui.Fadgbook20Screen;
import net.zennerel.fadg.client.gui.Fadgbook21Screen;
import net.zennerel.fadg.client.gui.Fadgbook22Screen;
import net.zennerel.fadg.client.gui.Fadgbook23Screen;
import net.zennerel.fadg.client.gui.Fadgbook24Screen;
import net.zennerel.fadg.client.gui.Fadgbook2Screen;
import net.zennerel.fadg.client.gui.Fadgbook3Screen;
import net.zennerel.fadg.client.gui.Fadgbook4Screen;
import net.zennerel.fadg.client.gui.Fadgbook5Screen;
import net.zennerel.fadg.client.gui.Fadgbook61Screen;
import net.zennerel.fadg.client.gui.Fadgbook6Screen;
import net.zennerel.fadg.client.gui.Fadgbook7Screen;
import net.zennerel.fadg.client.gui.Fadgbook8Screen;
import net.zennerel.fadg.client.gui.Fadgbook9Screen;
import net.zennerel.fadg.client.gui.Fadgbookboss1Screen;
import net.zennerel.fadg.client.gui.Fadgbookboss2Screen;
import net.zennerel.fadg.client.gui.RedmangrovecoffinguiScreen;
import net.zennerel.fadg.client.gui.SpthanksScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FadgModScreens {
    /**
     * Each constructor reference is stored, not called now. It is invoked later, each time a menu
     * of that type is opened.
     */
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork runs these registrations on the main thread after the parallel setup phase,
        // so writes to the shared screen table do not race with other mods' setup work.
        event.enqueueWork(() -> {
            // get() resolves the registered menu type, and menu registration has finished before
            // client setup, so a value is returned here. A menu type with no screen paired to it
            // cannot be shown, so each new entry in FadgModMenus needs its own line like this.
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_1.get(), Fadgbook1Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_2.get(), Fadgbook2Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_3.get(), Fadgbook3Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_4.get(), Fadgbook4Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_5.get(), Fadgbook5Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_6.get(), Fadgbook6Screen::new);
            // FADGBOOK_61 sits between 6 and 7, but each call keys on its own menu type, so list
            // order does not change which screen goes with which menu.
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_61.get(), Fadgbook61Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_7.get(), Fadgbook7Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_8.get(), Fadgbook8Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_9.get(), Fadgbook9Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_10.get(), Fadgbook10Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_11.get(), Fadgbook11Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_12.get(), Fadgbook12Screen::new);
            // Not every entry is a numbered book: REDMANGROVECOFFINGUI, the two boss entries and
            // SPTHANKS go through the same pairing.
            MenuScreens.m_96206_(FadgModMenus.REDMANGROVECOFFINGUI.get(), RedmangrovecoffinguiScreen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_13.get(), Fadgbook13Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOKBOSS_1.get(), Fadgbookboss1Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOKBOSS_2.get(), Fadgbookboss2Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_14.get(), Fadgbook14Screen::new);
            MenuScreens.m_96206_(FadgModMenus.SPTHANKS.get(), SpthanksScreen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_15.get(), Fadgbook15Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_16.get(), Fadgbook16Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_17.get(), Fadgbook17Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_18.get(), Fadgbook18Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_19.get(), Fadgbook19Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_20.get(), Fadgbook20Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_21.get(), Fadgbook21Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_22.get(), Fadgbook22Screen::new);
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_23.get(), Fadgbook23Screen::new);
            // This is the last pairing, and all 29 run in the one queued task, so they finish
            // together before client setup ends.
            MenuScreens.m_96206_(FadgModMenus.FADGBOOK_24.get(), Fadgbook24Screen::new);
        });
    }
}
