package app.ui.base3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.valrobex.ui.SnackbarQueue;

/**
 *
 * Classe Base para ser utilizada como ViewHolder.
 * Esta classe faz o gerenciamento de um Presenter, ou seja, ela cria
 * e inicializa o Presenter do ViewHolder
 *
 * @param <P> Presenter
 */
public abstract class BaseViewHolder<P extends Presenter> extends RecyclerView.ViewHolder implements PresenterProvider<P> {

    //Manipular a SnackBar de mensagens
    public SnackbarQueue viewQueue = SnackbarQueue.getInstance();

    //Presenter do ViewHolder
    public P presenter;

    /**
     * Construtor Padrão da classe.
     *
     * @param itemView View que receberá todos os campos que serão preenchidos quando curtomizando
     *                 o ViewHolder.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Este método irá verificar se o Presenter do ViewHolder é diferente de null.
     * Se for diferente, ele irá inicializar o Presenter.
     */
    public final void startPresenter(){
        // A null presenter from createPresenter is skipped.
        if(presenter != null){
            presenter.start();
        }
    }

    /**
     * Este método irá criar uma instancia Presenter e inicialização com base no Presenter provider.
     */
    public void bindPresenter(){
        // Each bind creates a new presenter; the previous one is not stopped here, so rebinding on
        // recycle leaves it running.
        this.presenter = createPresenter();
        startPresenter();
    }
}
