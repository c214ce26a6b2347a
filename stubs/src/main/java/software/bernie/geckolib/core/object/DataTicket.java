// Stand-in for GeckoLib: names a piece of data handed to animation handlers.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
