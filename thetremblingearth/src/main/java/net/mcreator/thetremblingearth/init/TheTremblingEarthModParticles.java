/*
 * Binds each particle type from TheTremblingEarthModParticleTypes to the sprite-based provider of
 * its particle class. This happens only on the client, during the mod-bus provider registration
 * event.
 */
package net.mcreator.thetremblingearth.init;

import net.mcreator.thetremblingearth.client.particle.CollapseAreaParticle;
import net.mcreator.thetremblingearth.client.particle.DangerousAreaParticle;
import net.mcreator.thetremblingearth.client.particle.EpicenterParticle;
import net.mcreator.thetremblingearth.client.particle.MildAreaParticle;
import net.mcreator.thetremblingearth.client.particle.RadarScreenParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheTremblingEarthModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() resolves here because particle types are registered before providers. A type left
		// out of this list would have no provider and could not be drawn on the client.
		event.registerSpriteSet(TheTremblingEarthModParticleTypes.RADAR_SCREEN.get(), RadarScreenParticle::provider);
		event.registerSpriteSet(TheTremblingEarthModParticleTypes.EPICENTER.get(), EpicenterParticle::provider);
		event.registerSpriteSet(TheTremblingEarthModParticleTypes.MILD_AREA.get(), MildAreaParticle::provider);
		event.registerSpriteSet(TheTremblingEarthModParticleTypes.DANGEROUS_AREA.get(), DangerousAreaParticle::provider);
		event.registerSpriteSet(TheTremblingEarthModParticleTypes.COLLAPSE_AREA.get(), CollapseAreaParticle::provider);
	}
}
