// Stand-in for Firebase components' Provider: hands out the value it provides.
package va;

public interface ValueProvider {
    Object get();
}
