// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

/** An instance of a B4A class, with its own BA. */
public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
