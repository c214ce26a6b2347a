/*
 * GeckoLib item renderer for TwilightItem; each renderer instance builds its own
 * TwilightItemModel.
 */
package net.zennerel.fadg.item.renderer;

import net.zennerel.fadg.item.TwilightItem;
import net.zennerel.fadg.item.model.TwilightItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TwilightItemRenderer extends GeoItemRenderer<TwilightItem> {
	public TwilightItemRenderer() {
		super(new TwilightItemModel());
	}
}
