// Hosting page stand-in.
package netscape.javascript;

import java.applet.Applet;
import java.util.Arrays;

public class JSObject {

    public static JSObject getWindow(Applet applet) {
        return new JSObject();
    }

    /**
     * Prints the call and returns null instead of running page JavaScript.
     */
    public Object call(String name, Object... args) {
        System.out.println(name + Arrays.toString(args));
        return null;
    }
}
