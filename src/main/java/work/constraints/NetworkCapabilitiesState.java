/*
 * Immutable value object for four network flags, with equality and hashing built from all four.
 */
package work.constraints;

public final class NetworkCapabilitiesState {
	public final boolean connected;
	public final boolean validated;
	public final boolean metered;
	public final boolean notRoaming;

	public NetworkCapabilitiesState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
		this.connected = connected;
		this.validated = validated;
		this.metered = metered;
		this.notRoaming = notRoaming;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof NetworkCapabilitiesState))
			return false;
		NetworkCapabilitiesState networkCapabilitiesState = (NetworkCapabilitiesState) o;
		if (connected != networkCapabilitiesState.connected)
			return false;
		if (validated != networkCapabilitiesState.validated)
			return false;
		if (metered != networkCapabilitiesState.metered)
			return false;
		return notRoaming == networkCapabilitiesState.notRoaming;
	}

	@Override
	public int hashCode() {
		int connectedInt = connected ? 1 : 0;
		int validatedInt = validated ? 1 : 0;
		int meteredInt = metered ? 1 : 0;
		int notRoamingInt = notRoaming ? 1 : 0;
		// Each flag takes its own 4-bit slot, so every combination of flags gets a distinct hash.
		// For example, connected and metered alone give 1 + (1 << 8) = 257, and all four give 1 +
		// 16 + 256 + 4096 = 4369.
		return connectedInt + (validatedInt << 4) + (meteredInt << 8) + (notRoamingInt << 12);
	}

	@Override
	public String toString() {
		return String
				.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
	}
}
