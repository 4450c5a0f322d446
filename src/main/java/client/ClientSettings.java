package client;

import app.util.FlagReader;

/**
 * Settings of the ad client; flags reads the current value of each flag.
 */
public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final FlagReader flags = new FlagReader();
}
