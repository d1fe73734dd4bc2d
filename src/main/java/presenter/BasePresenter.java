package presenter;

public abstract class BasePresenter {

    public l.g.b.a disposables;

    public BasePresenter() {
        initDisposables();
    }

    public void initDisposables() {
        disposables = new l.g.b.a();
    }

    public void dispose() {
        // disposables is a public field and may be set to null.
        if (disposables != null) {
            disposables.e();
        }
    }
}
