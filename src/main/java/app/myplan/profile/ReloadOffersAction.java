package app.myplan.profile;

/**
 * On invoke, sends the target adapter to the main screen. The return value is always null.
 */
public final class ReloadOffersAction implements n.x.c.a {

    public final ProfileAdapter target;

    public ReloadOffersAction (ProfileAdapter target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.goToMain();
        return null;
    }

}
