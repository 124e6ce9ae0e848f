/*
 * Declares each of the mod's sound events as a deferred registry entry, so the game can find the
 * sounds by id. All fields share REGISTRY, which targets the sound-event registry under the
 * namespace the_trembling_earth. The suppliers passed to it run only when Forge fires the
 * registration event after REGISTRY has been attached to the mod event bus. Each RegistryObject is
 * a handle that other code reads with get(), and get() fails if it is called before that
 * registration has happened. The id of each entry is also the key the client looks up in the mod's
 * sounds.json to find the audio.
 */
package net.mcreator.thetremblingearth.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so loading the class runs every register call in field order and
 * queues all suppliers at once.
 */
public class TheTremblingEarthModSounds {
	/**
	 * The mod id given here must equal the namespace in every ResourceLocation below. Otherwise
	 * the registry key and the id stored inside the SoundEvent would point at different
	 * namespaces.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_trembling_earth");
	/**
	 * The registration name and the ResourceLocation path are written twice and must stay
	 * identical. register("taiwan_alarm") yields the key the_trembling_earth:taiwan_alarm, and the
	 * SoundEvent built in the supplier carries that same id. A second register call with a name
	 * already used in REGISTRY throws when it runs, which stops this class from loading.
	 */
	public static final RegistryObject<SoundEvent> TAIWAN_ALARM = REGISTRY.register("taiwan_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "taiwan_alarm")));
	public static final RegistryObject<SoundEvent> CHILE_ALARM = REGISTRY.register("chile_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "chile_alarm")));
	public static final RegistryObject<SoundEvent> HAITI_ALARM = REGISTRY.register("haiti_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "haiti_alarm")));
	public static final RegistryObject<SoundEvent> JAPAN_ALARM = REGISTRY.register("japan_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "japan_alarm")));
	public static final RegistryObject<SoundEvent> INDONESIAN_ALARM = REGISTRY.register("indonesian_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "indonesian_alarm")));
	public static final RegistryObject<SoundEvent> TURKEY_ALARM = REGISTRY.register("turkey_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "turkey_alarm")));
	public static final RegistryObject<SoundEvent> CHINA_ALARM = REGISTRY.register("china_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "china_alarm")));
	public static final RegistryObject<SoundEvent> SCP_ALARM = REGISTRY.register("scp_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "scp_alarm")));
	public static final RegistryObject<SoundEvent> NEW_ZEALAND_ALARM = REGISTRY.register("new_zealand_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "new_zealand_alarm")));
	public static final RegistryObject<SoundEvent> PIRUVIAN_ALARM = REGISTRY.register("piruvian_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "piruvian_alarm")));
	public static final RegistryObject<SoundEvent> ITALY_ALARM = REGISTRY.register("italy_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "italy_alarm")));
	public static final RegistryObject<SoundEvent> GREECE_ALARM = REGISTRY.register("greece_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "greece_alarm")));
	public static final RegistryObject<SoundEvent> MEXICO_ALARM = REGISTRY.register("mexico_alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "mexico_alarm")));
	/**
	 * The bare id "alarm" is a separate event from the named alarms above, so it needs its own
	 * sounds.json entry.
	 */
	public static final RegistryObject<SoundEvent> ALARM = REGISTRY.register("alarm", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "alarm")));
	/**
	 * The suffixes such as 60s or 10s are only part of the id string. Nothing here sets a
	 * duration; any length comes from the audio file the id maps to.
	 */
	public static final RegistryObject<SoundEvent> EARTHQUAKE_60S = REGISTRY.register("earthquake_60s", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "earthquake_60s")));
	public static final RegistryObject<SoundEvent> EARTHQUAKE_40S = REGISTRY.register("earthquake_40s", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "earthquake_40s")));
	public static final RegistryObject<SoundEvent> EARTHQUAKE_10S = REGISTRY.register("earthquake_10s", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "earthquake_10s")));
	public static final RegistryObject<SoundEvent> STRONGEARTHQUAKE_10S = REGISTRY.register("strongearthquake_10s", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "strongearthquake_10s")));
	/**
	 * earthquake_10s_new and earthquake_10s are distinct keys, so renaming either one breaks every
	 * caller that plays it by that id.
	 */
	public static final RegistryObject<SoundEvent> EARTHQUAKE_10S_NEW = REGISTRY.register("earthquake_10s_new", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "earthquake_10s_new")));
	/**
	 * Numbered variants are independent events: the_trembling_earth:wood_smash_3, for example, is
	 * its own key with its own sounds.json entry. Adding a sixth variant needs a new field here
	 * and a matching resource entry.
	 */
	public static final RegistryObject<SoundEvent> WOOD_SMASH_1 = REGISTRY.register("wood_smash_1", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_smash_1")));
	public static final RegistryObject<SoundEvent> WOOD_SMASH_2 = REGISTRY.register("wood_smash_2", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_smash_2")));
	public static final RegistryObject<SoundEvent> WOOD_SMASH_3 = REGISTRY.register("wood_smash_3", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_smash_3")));
	public static final RegistryObject<SoundEvent> WOOD_SMASH_4 = REGISTRY.register("wood_smash_4", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_smash_4")));
	public static final RegistryObject<SoundEvent> WOOD_SMASH_5 = REGISTRY.register("wood_smash_5", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_smash_5")));
	public static final RegistryObject<SoundEvent> WOOD_CRACK_1 = REGISTRY.register("wood_crack_1", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_crack_1")));
	public static final RegistryObject<SoundEvent> WOOD_CRACK_2 = REGISTRY.register("wood_crack_2", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_crack_2")));
	public static final RegistryObject<SoundEvent> WOOD_CRACK_3 = REGISTRY.register("wood_crack_3", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_crack_3")));
	public static final RegistryObject<SoundEvent> WOOD_CRACK_4 = REGISTRY.register("wood_crack_4", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "wood_crack_4")));
	/**
	 * The collapse ids follow the same one-field-per-variant pattern. Removing a field leaves any
	 * sounds.json entry for it without a registered event.
	 */
	public static final RegistryObject<SoundEvent> COLLAPSE_1 = REGISTRY.register("collapse_1", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "collapse_1")));
	public static final RegistryObject<SoundEvent> COLLAPSE_2 = REGISTRY.register("collapse_2", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "collapse_2")));
	public static final RegistryObject<SoundEvent> COLLAPSE_3 = REGISTRY.register("collapse_3", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "collapse_3")));
	public static final RegistryObject<SoundEvent> COLLAPSE_4 = REGISTRY.register("collapse_4", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "collapse_4")));
	public static final RegistryObject<SoundEvent> COLLAPSE_5 = REGISTRY.register("collapse_5", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "collapse_5")));
	/**
	 * Field order only decides the order in which suppliers are queued; it has no effect on the
	 * ids or on which sound plays.
	 */
	public static final RegistryObject<SoundEvent> METAL_CRACK_1 = REGISTRY.register("metal_crack_1", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "metal_crack_1")));
	public static final RegistryObject<SoundEvent> METAL_CRACK_2 = REGISTRY.register("metal_crack_2", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "metal_crack_2")));
	public static final RegistryObject<SoundEvent> METAL_CRACK_3 = REGISTRY.register("metal_crack_3", () -> SoundEvent.m_262824_(new ResourceLocation("the_trembling_earth", "metal_crack_3")));
}
