package app.ui.base3;

import io.reactivex.disposables.CompositeDisposable;

/**
 *
 * Presenter base para ser utilizado em
 * todas as classes que fazem a implementação do Matter MPV.
 *
 * */
public abstract class BasePresenter implements Presenter {

    /**
     * Stays null until start is called.
     */
    public CompositeDisposable disposables;

    //Construtor padrão
    public BasePresenter() {
    }

    /**
     * Método para criar um objeto disposables do tipo Composite Disposable
     * */
    @Override
    public void start() {
        // An existing container is kept (stop only clears it), so a second start does not drop
        // the subscriptions added to it and stop still clears them.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    /**
     * Método para chamar o método dispose() e informar ao Composite Disposable que deve
     * fazer a anulação de todos os itens dentro dele.
     * Este método deve ser usado no momento que a classe é destruida.
     * */
    @Override
    public void stop() {
        // The null check makes stop before start do nothing.
        if (this.disposables != null)
            this.disposables.clear();
    }
}
