/*
 * Loads stories on an IO thread and delivers them to the view on the main thread, together with
 * the stories config module. Any failure calls view.onError. The subscription is kept in the
 * inherited disposables only when that container is non-null.
 */
package app.stories.presenter

import android.content.Context
import app.stories.impl.StoriesRepositoryImpl
import app.stories.view.StoriesListView
import app.stories.view.StoriesPresenter
import app.ui.base3.BasePresenter
import com.lanlevio.module.data.model.stories.StoriesAggregator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class StoriesPresenterImpl(
        private var context: Context?,
        private var view: StoriesListView
) : BasePresenter(), StoriesPresenter {

    /**
     * Built on the first loadStories call, using the context held at that moment.
     */
    private val repository by lazy { StoriesRepositoryImpl(context) }

    override fun loadStories() {
        val disposable = repository.getStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<StoriesAggregator> { aggregator ->
                        view.showStories(aggregator.stories, repository.getStoriesModule(context)) },
                    Consumer<Throwable> {
                        // The Throwable is dropped, so the view learns only that loading failed.
                        view.onError()
                    }
                )
        disposables?.add(disposable)
    }
}
