/*
 * Runs FAQ screens in two modes. Built with the secondary constructor, it loads one section
 * through FaqController onto a FaqViewContract. Built with the primary constructor and then
 * attach, it fetches the full list from FaqService and shows it on FaqView. It also copies that
 * list into four local repositories keyed by the logged msisdn, and reads them back when the
 * request fails. Search, quick filters and analytics read the same lateinit view and context, so
 * attach must come before fetchFaqList, loadLocalFaq, searchFaq or loadQuickFilters.
 */
package app.faq.presenter2

import android.content.Context

import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.model.faq.Section
import com.lanlevio.module.data.source.local.db.faq.FaqDataBlockRepository
import com.lanlevio.module.data.source.local.db.faq.FaqItemRepository
import com.lanlevio.module.data.source.local.db.faq.FaqRepository
import com.lanlevio.module.data.source.local.db.faq.FaqSectionRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.faq.secondmenu.FaqService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil

import app.brq.BrqManager
import app.faq.contract.FaqView
import app.faq.controller.FaqController
import app.faq.model.FaqContent
import app.modules.feature.faq.FaqViewContract
import logging.core.Logger2
import app.injection.BasePresenter
import app.injection.Presenter
import app.config.ConfigManager
import app.analytics.ga.AnalyticsManager
import app.ui.helpers.CrashReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * faqService may be null, but requestFaqList dereferences it with !!. fetchFaqList therefore needs
 * a presenter built with a non-null service.
 */
class FaqPresenter(private val faqService: FaqService?,
                   private val faqRepository: FaqRepository,
                   private val sectionRepository: FaqSectionRepository,
                   private val dataBlockRepository: FaqDataBlockRepository,
                   private val itemRepository: FaqItemRepository) : BasePresenter(), Presenter {

    private var todosFilter: String? = null

    /**
     * Assigned only by attach. The secondary constructor leaves it unset, so FaqView calls on such
     * a presenter throw UninitializedPropertyAccessException.
     */
    lateinit var view: FaqView
    /**
     * Needed by msisdn, BrqManager, ConfigManager and AnalyticsManager. It is set either by attach
     * or by the secondary constructor.
     */
    lateinit var context: Context

    /**
     * This field and sectionView are non-null only after the secondary constructor; loadFaq and
     * submitQuestion unwrap them with !!.
     */
    private var faqController: FaqController? = null
    private var sectionView: FaqViewContract? = null

    /**
     * The custom FaqView's form: one section at a time through FaqController (no FaqService), shown
     * on a FaqViewContract.
     */
    constructor(context: Context, view: FaqViewContract) : this(null, FaqRepository(context),
            FaqSectionRepository(context), FaqDataBlockRepository(context), FaqItemRepository(context)) {
        start()
        this.context = context
        this.faqController = FaqController(context)
        this.sectionView = view
    }

    /**
     * Offline skips the loading indicator and shows a block built from faqType alone; online loads
     * the content and shows the section matching faqType.
     */
    fun loadFaq(faqType: Int, isOffline: Boolean) {
        // These !! make loadFaq fail with a NullPointerException on a presenter built with the
        // primary constructor.
        val view = sectionView!!
        val controller = faqController!!
        if (isOffline) {
            view.setView(controller.buildDataBlock(faqType))
        } else {
            view.showLoading()
            // Work runs on the io scheduler and results arrive on the main thread, so the view
            // calls happen there. doFinally calls stop() after success, error or disposal.
            val requestDisposable = controller.loadContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { stop() }
                    .subscribe({ content -> onFaqLoaded(view, controller, faqType, content) },
                            { view.hideLoading(); view.showError() })
            // The disposable is kept only when delegate exists; the request runs either way.
            delegate?.add(requestDisposable)
        }
    }

    private fun onFaqLoaded(view: FaqViewContract, controller: FaqController, faqType: Int, content: FaqContent) {
        view.hideLoading()
        // If faqType has no matching block in the loaded sections, the user sees the error state
        // instead of an empty view.
        val faqBlock = controller.findSectionBlock(faqType, content.sections)
        if (faqBlock != null) {
            view.setView(faqBlock)
        } else {
            view.showError()
            Logger2.tag("FAQ").error("Erro ao obter lista do Faq")
        }
    }

    fun submitQuestion(question: String) {
        // Nothing is shown or returned; the question only goes to tracking.
        faqController!!.trackQuestion(question)
    }

    /**
     * Evaluated on each access, so a profile change between calls switches which segment the
     * service is asked for.
     */
    val faqSegmentName: String get() = if (ProfileManagerFamily.isSMB()) "faqDigitalSMB" else "faqDigitalFamilia"

    /**
     * Read from shared preferences on every access, so each repository call in clearLocalFaq reads
     * it again.
     */
    val msisdn: Long get() = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)

    fun attach(view: FaqView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * Deletes only the current msisdn's rows in all four repositories; other accounts' cached FAQ
     * stays.
     */
    fun clearLocalFaq() {
        faqRepository.deleteByMsisdn(msisdn)
        sectionRepository.deleteByMsisdn(msisdn)
        dataBlockRepository.deleteByMsisdn(msisdn)
        itemRepository.deleteByMsisdn(msisdn)
    }

    /**
     * The service asks only with the app's own token (type 1), which BrqManager hands on from the
     * store or fetches and stores first; the request follows either way.
     */
    fun fetchFaqList() {
        BrqManager.getInstance(context).fetchStatus { requestFaqList() }
    }

    private fun requestFaqList() {
        val requestDisposable = faqService!!.getFaqList(faqSegmentName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ faq ->
                    try {
                        // Sections are shown before they are persisted. A null sectionList throws
                        // here, and the catch below shows the error without touching the stored
                        // FAQ.
                        val sections = faq.sectionList
                        view.showSections(sections!!)
                        // An exception from this step after showSections still lands in the catch,
                        // so the error appears over sections already shown.
                        replaceFaqData(faq)
                    } catch (ex: NullPointerException) {
                        view.showError()
                        CrashReporter.recordException(ex)
                    }

                }, { throwable ->
                    // sem resposta do serviço: exibe a FAQ salva localmente
                    loadLocalFaq()
                    Timber.d(throwable)
                })
        delegate?.add(requestDisposable)
    }

    /**
     * Walks sections, then data blocks, then items, stamping each row with msisdn and its parent's
     * id before saving. loadLocalFaq rebuilds the tree through those keys. A null list at any
     * level skips only that branch.
     */
    fun saveFaqData(fdc: FaqDataClass) {
        fdc.sectionList?.let { sectionList ->
            sectionList.forEach {
                val section = it
                section.msisdn = msisdn
                sectionRepository.save(section)
                section.dataBlockList?.let { dataBlockList ->
                    dataBlockList.forEach {
                        val dataBlock = it
                        dataBlock.msisdn = msisdn
                        // The link uses section.sectionId as it stands after the section was
                        // saved.
                        dataBlock.sectionId = section.sectionId
                        dataBlockRepository.save(dataBlock)
                        dataBlock.itemList?.let { itemList ->
                            itemList.forEach {
                                val item = it
                                item.msisdn = msisdn
                                // Items join to their block through dataBlockId, the key
                                // loadLocalFaq queries on as data_block_id.
                                item.dataBlockId = dataBlock.dataBlockId
                                itemRepository.save(item)
                            }
                        }

                    }
                }

            }
        }

    }

    fun loadQuickFilters() {
        val config = ConfigManager.getInstance(context).config
        val module = config?.getModuleByName("faq-quickfilters-smb")

        if (module != null) {
            val properties = module.properties
            if (!properties.isEmpty()) {
                val labels = ArrayList<String>()

                for (prop in properties) {
                    // obter label para exibição do "TODOS"
                    if (prop.key == "todos")
                        todosFilter = prop.value ?: "Todos"

                    labels.add(prop.value)
                }
                view.showQuickFilters(labels, todosFilter ?: "Todos")
            }
        }
    }

    /**
     * The order matters: clearing first then saving leaves exactly the latest response; saving
     * first would let the delete remove the fresh rows.
     */
    fun replaceFaqData(fdc: FaqDataClass) {
        clearLocalFaq()
        saveFaqData(fdc)
    }

    fun loadLocalFaq() {
        val sections = sectionRepository.queryForEq("msisdn", msisdn)

        if (!sections.isEmpty()) {
            sections.forEach {
                // A section without sectionId gets a null dataBlockList. Likewise, a block without
                // dataBlockId gets a null itemList.
                val dataBlocks = it.sectionId?.let { sectionId ->
                    dataBlockRepository.queryForEq(
                            "section_id",
                            sectionId.toLong()
                    )
                }
                it.dataBlockList = dataBlocks
                dataBlocks?.forEach {
                    it.itemList = it.dataBlockId?.let { dataBlockId ->
                        itemRepository.queryForEq(
                                "data_block_id",
                                dataBlockId.toLong()
                        )
                    }
                }
            }
            view.showSections(sections)
        } else {
            view.showEmptyState()
        }
    }

    /**
     * Only the first data block of each section is searched, and only items with non-empty
     * question and answer count. An empty query returns all of them. Otherwise the query is split
     * on ", " when isSpace is true, else on " ". An item is added if its question contains any
     * piece, ignoring case. Example: "conta fatura" splits into "conta" and "fatura", and "Como
     * pagar a fatura?" is added once through "fatura". The LinkedHashSet drops repeat matches and
     * keeps first-match order.
     */
    fun searchFaq(sections: ArrayList<Section>, question: String, isSpace: Boolean) {
        val searchResult = LinkedHashSet<Item>()
        val sectionib = ArrayList<Section>()

        // Ignora seções sem bloco de dados (ou onde seja null)
        sections.forEach { s -> if (!s.dataBlockList.isNullOrEmpty()) sectionib.add(s) }

        sectionib.forEach { s ->

            // obtém os itens do primeiro (e possívelmente único) bloco
            val allItems = s.dataBlockList!![0].itemList ?: return@forEach

            // identificar os itens válidos (com pergunta e resposta)
            val validItems = ArrayList<Item>()
            allItems.forEach { item ->
                val q = item.question
                val a = item.answer

                if (q != null && !q.isEmpty() && a != null && !a.isEmpty())
                    validItems.add(item)
            }

            // iterar por todos os itens válidos para processar a busca
            validItems.forEach { item ->
                if (question.isEmpty()) {
                    searchResult.add(item)
                } else {
                    if (isSpace) {
                        question.split(", ").forEach { word ->
                            if (item.question!!.contains(word, ignoreCase = true))
                                searchResult.add(item)
                        }
                    } else {
                        // Two spaces in a row yield an empty piece, and contains("") is true, so
                        // every valid item then matches.
                        question.split(" ").forEach { word ->
                            if (item.question!!.contains(word, ignoreCase = true))
                                searchResult.add(item)
                        }
                    }
                }
            }
        }

        if (searchResult.isEmpty())
            // Reached only with no matches, so isBlank is always true here.
            view.showNoResults(ArrayList(searchResult), question, true)
        else
            view.showSearchResults(ArrayList(searchResult), question)
    }

    fun trackFaqSearch(keywords: ArrayList<String>, question: String) {
        // tabulação de palavra-chave(s)
        var keyword = "Todos"
        if (!keywords.isEmpty()) {
            keyword = StringUtil.formatArrayToString(keywords)
            // For example, "Conta, Fatura digital" becomes "Conta-Fatura-digital".
            keyword = keyword.replace(", ", "-").replace(" ", "-")
        }
        keyword = "{SEGMENT}-$keyword"

        // tabulação da pesquisa
        var term = question.trim()
        // A term of 80 or more characters is cut to its first 79: 85 characters become 79, and 79
        // stay unchanged.
        if (term.length >= 80)
            term = term.substring(0, 79)
        val custom10 = "{SEGMENT}-$term"

        AnalyticsManager.getInstance(context).sendLabeledEvent(
                "AppMinhaConta-{SEGMENT}-Perguntas-Frequentes",
                keyword,
                custom10
        )
    }
}
