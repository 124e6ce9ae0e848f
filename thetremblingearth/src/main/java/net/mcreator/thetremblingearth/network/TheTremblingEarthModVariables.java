/*
 * Holds the quake's whole state as public fields on one SavedData object that callers read and
 * write directly. On the server, get always returns the overworld's stored instance, created with
 * every field at 0 or false on first use and cached after that. Callers therefore change its
 * fields in place and then call syncData, which marks the data for saving and sends a full copy to
 * every client. Each client swaps its static copy for the one in each packet it receives, so
 * client code sees values as of the last sync.
 */
package net.mcreator.thetremblingearth.network;

import java.util.function.Supplier;

import net.mcreator.thetremblingearth.TheTremblingEarthMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The quake's state, shared by the whole server: kept with the overworld's saved data and copied to
 * every client after each change.
 */
public class TheTremblingEarthModVariables {
	/**
	 * Every field defaults to 0 or false. Adding a field needs a matching line in both read and
	 * the save method, under the same key, and the field is then carried in sync packets too.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_trembling_earth_mapvars";
		public double quakeLv = 0;
		public double PquakeLv = 0;
		public double quakeTime = 0;
		public double PquakeTime = 0;
		public double P_S_Delay = 0;
		public double quakeX = 0;
		public double quakeZ = 0;
		public double quakeDepth = 0;
		public double currentLv = 0;
		public double PcurrentLv = 0;
		public double wave = 0;
		public double Pwave = 0;
		public double Peakwave = 0;
		public double Ppeakwave = 0;
		public double Increase = 0;
		public double Decrease = 0;
		public double PIncrease = 0;
		public double PDecrease = 0;
		public double FaultD = 0;
		public double FaultA = 0;
		public double FaultAX = 0;
		public double FaultAZ = 0;
		public double FaultGX = 0;
		public double FaultGZ = 0;
		public double FaultDX = 0;
		public double FaultDZ = 0;
		public double FaultW = 0;
		public double FaultY = 0;
		public double FaultTime = 0;
		public double FaultCurrentW = 0;
		public boolean FaultCWhasPeak = false;
		public double CollapseEnergy = 0;
		public double MildRadii = 0;
		public double DangerousRadii = 0;
		public double CollapseRadii = 0;
		/**
		 * ProtectorOnTickProcedure writes this flag only when its value changes, so repeated ticks
		 * inside the range send no further sync packets.
		 */
		public boolean ProtectorActive = false;
		public double NumProtectorActive = 0;

		/**
		 * Builds a fresh instance and fills it from the tag; used both for stored data and for the
		 * body of a sync packet.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key missing from the tag reads as 0 or false, so a tag without some key, such as an
		 * empty compound, leaves that field at its default instead of failing.
		 */
		public void read(CompoundTag nbt) {
			quakeLv = nbt.m_128459_("quakeLv");
			PquakeLv = nbt.m_128459_("PquakeLv");
			quakeTime = nbt.m_128459_("quakeTime");
			PquakeTime = nbt.m_128459_("PquakeTime");
			P_S_Delay = nbt.m_128459_("P_S_Delay");
			quakeX = nbt.m_128459_("quakeX");
			quakeZ = nbt.m_128459_("quakeZ");
			quakeDepth = nbt.m_128459_("quakeDepth");
			currentLv = nbt.m_128459_("currentLv");
			PcurrentLv = nbt.m_128459_("PcurrentLv");
			wave = nbt.m_128459_("wave");
			Pwave = nbt.m_128459_("Pwave");
			Peakwave = nbt.m_128459_("Peakwave");
			Ppeakwave = nbt.m_128459_("Ppeakwave");
			Increase = nbt.m_128459_("Increase");
			Decrease = nbt.m_128459_("Decrease");
			PIncrease = nbt.m_128459_("PIncrease");
			PDecrease = nbt.m_128459_("PDecrease");
			FaultD = nbt.m_128459_("FaultD");
			FaultA = nbt.m_128459_("FaultA");
			FaultAX = nbt.m_128459_("FaultAX");
			FaultAZ = nbt.m_128459_("FaultAZ");
			FaultGX = nbt.m_128459_("FaultGX");
			FaultGZ = nbt.m_128459_("FaultGZ");
			FaultDX = nbt.m_128459_("FaultDX");
			FaultDZ = nbt.m_128459_("FaultDZ");
			FaultW = nbt.m_128459_("FaultW");
			FaultY = nbt.m_128459_("FaultY");
			FaultTime = nbt.m_128459_("FaultTime");
			FaultCurrentW = nbt.m_128459_("FaultCurrentW");
			FaultCWhasPeak = nbt.m_128471_("FaultCWhasPeak");
			CollapseEnergy = nbt.m_128459_("CollapseEnergy");
			MildRadii = nbt.m_128459_("MildRadii");
			DangerousRadii = nbt.m_128459_("DangerousRadii");
			CollapseRadii = nbt.m_128459_("CollapseRadii");
			ProtectorActive = nbt.m_128471_("ProtectorActive");
			NumProtectorActive = nbt.m_128459_("NumProtectorActive");
		}

		/**
		 * Writes every field under the same key that read uses. This is also the tag that buffer
		 * puts on the wire, so saving and syncing share one format.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("quakeLv", quakeLv);
			nbt.m_128347_("PquakeLv", PquakeLv);
			nbt.m_128347_("quakeTime", quakeTime);
			nbt.m_128347_("PquakeTime", PquakeTime);
			nbt.m_128347_("P_S_Delay", P_S_Delay);
			nbt.m_128347_("quakeX", quakeX);
			nbt.m_128347_("quakeZ", quakeZ);
			nbt.m_128347_("quakeDepth", quakeDepth);
			nbt.m_128347_("currentLv", currentLv);
			nbt.m_128347_("PcurrentLv", PcurrentLv);
			nbt.m_128347_("wave", wave);
			nbt.m_128347_("Pwave", Pwave);
			nbt.m_128347_("Peakwave", Peakwave);
			nbt.m_128347_("Ppeakwave", Ppeakwave);
			nbt.m_128347_("Increase", Increase);
			nbt.m_128347_("Decrease", Decrease);
			nbt.m_128347_("PIncrease", PIncrease);
			nbt.m_128347_("PDecrease", PDecrease);
			nbt.m_128347_("FaultD", FaultD);
			nbt.m_128347_("FaultA", FaultA);
			nbt.m_128347_("FaultAX", FaultAX);
			nbt.m_128347_("FaultAZ", FaultAZ);
			nbt.m_128347_("FaultGX", FaultGX);
			nbt.m_128347_("FaultGZ", FaultGZ);
			nbt.m_128347_("FaultDX", FaultDX);
			nbt.m_128347_("FaultDZ", FaultDZ);
			nbt.m_128347_("FaultW", FaultW);
			nbt.m_128347_("FaultY", FaultY);
			nbt.m_128347_("FaultTime", FaultTime);
			nbt.m_128347_("FaultCurrentW", FaultCurrentW);
			nbt.m_128379_("FaultCWhasPeak", FaultCWhasPeak);
			nbt.m_128347_("CollapseEnergy", CollapseEnergy);
			nbt.m_128347_("MildRadii", MildRadii);
			nbt.m_128347_("DangerousRadii", DangerousRadii);
			nbt.m_128347_("CollapseRadii", CollapseRadii);
			nbt.m_128379_("ProtectorActive", ProtectorActive);
			nbt.m_128347_("NumProtectorActive", NumProtectorActive);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			// Setting the dirty flag is what makes the next world save write this data; a field
			// change that is not followed by this call is neither saved nor seen by clients.
			this.m_77762_();
			// Only a server-side Level sends the packet. On a client, or for an accessor that is
			// not a Level, the change stays local, and on a client it is overwritten by the next
			// packet.
			if (world instanceof Level level && !level.m_5776_())
				TheTremblingEarthMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy starts with every field at 0 or false and is swapped for a whole new
		 * instance by each packet. Code that keeps a reference across ticks can end up reading an
		 * old copy.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The overworld's saved data on the server, whichever level asks; the client's copy on a
		 * client.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// computeIfAbsent loads the stored tag, or builds an instance with every field at
				// 0 or false, and caches the result. Every server caller therefore gets the same
				// object whichever dimension it is in; a procedure running in the nether reads and
				// writes the overworld's fields.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a full copy of the variables, not only the changed field, so each syncData call
	 * sends every value.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		/**
		 * Decoding side: reads the tag written by buffer and builds a new MapVariables from it.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * On the client, the received copy replaces the client's map variables.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the swap on the client's main thread, so game code there never sees
			// the reference change partway through its own work.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
