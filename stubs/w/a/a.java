// Stand-in for the minified name w.a.a: the Timber logging facade (timber.log.Timber); hands on to Timber.
package w.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    /** Timber.d(message, args). */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.d(throwable). */
    public static void b(Throwable t) {
        Timber.d(t);
    }

    /** A fresh Timber.DebugTree, for g (plant). */
    public static Timber.Tree b() {
        return new Timber.DebugTree();
    }

    /** Timber.i(message, args). */
    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Timber.e(throwable). */
    public static void d(Throwable t) {
        Timber.e(t);
    }

    /** Timber.e(message, args). */
    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Timber.w(throwable). */
    public static void f(Throwable t) {
        Timber.w(t);
    }

    /** Timber.plant(tree). */
    public static void g(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** Timber.tag(tag): the next call logs under that tag. */
    public static Tagged h(String tag) {
        return new Tagged(Timber.tag(tag));
    }

    /** The tree that Timber.tag returns, under the minified method names that callers use. */
    public static final class Tagged {
        private final Timber.Tree tree;

        Tagged(Timber.Tree tree) {
            this.tree = tree;
        }

        public void a(String message, Object... args) {
            tree.d(message, args);
        }

        public void b(Throwable t) {
            tree.e(t);
        }

        public void c(String message, Object... args) {
            tree.e(message, args);
        }

        public void d(Throwable t) {
            tree.e(t);
        }

        public void i(String message, Object... args) {
            tree.i(message, args);
        }

        public void j(Throwable t) {
            tree.w(t);
        }

        public void o(String message, Object... args) {
            tree.w(message, args);
        }
    }
}
