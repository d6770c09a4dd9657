/*
 * Gives Mod Menu ConfigScreenBuilder.createScreen as the factory that turns a parent screen into
 * this settings screen.
 */
package net.cyvitec.alexisdaycounter.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModmenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreenBuilder::createScreen;
    }
}
