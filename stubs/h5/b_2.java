package h5;

/**
 * Stand-in for the ads-identifier Parcel helper whose static field h5.AdvertisingIdProxy reads
 * (so the helper class is initialised) before it marshals a call; the proxy uses no value of it.
 */
public final class b_2 {
    public static int a;
}
