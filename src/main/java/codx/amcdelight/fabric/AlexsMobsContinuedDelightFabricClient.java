/*
 * Fabric client entry point; it performs no client-side setup.
 */
package codx.amcdelight.fabric;

import net.fabricmc.api.ClientModInitializer;

public class AlexsMobsContinuedDelightFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
