package app.ui.base3;

/**
 *
 * Interface usada como base para a utilização do matter MPV.
 *
 * */
public interface Presenter {

    /**
     * Inicializa o presenter.
     * */
    void start();

    /**
     * Finaliza o presenter.
     * Este método deve adicionar todos os disparos do Presenter
     * para a utilização do método dispose().
     * */
    void stop();
}
