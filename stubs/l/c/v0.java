// Stand-in for the minified name l.c.v0 (l = io): an outside library class that app/transport/component's generated
// wiring only passes along; no member of it is called, so which class it stands for is not known.
package l.c;

public class v0 {
}
