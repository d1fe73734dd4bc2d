/*
 * Builds the profile tab's RecyclerView list. The constructor picks one of six row layouts from
 * the customer's profile, or logs out, and getItemViewType and getSectionPosition translate
 * between row positions and section types for that layout. onCreateViewHolder keeps most section
 * holders in public fields and hands the same instance back, while onBindViewHolder binds only a
 * few types. The adapter registers itself on the greenrobot EventBus and, as services, plan,
 * offer, partner-service and error events arrive, it updates shared state (servicesMy, the loading
 * and error flags, otherServices) and refreshes the matching row. Several holders receive this
 * adapter in their constructors, and its public methods expose that state, lazily built
 * presenters, feature-flag checks and navigation.
 */
package app.myplan.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import app.account.adapter.BaseViewHolder;
import app.balancehistory.ConfigManager;
import app.balancehistory.ServicesEventPublisher;
import app.hub.benefits.cards.HiredBenefitsViewHolder;
import app.hub.benefits.cards.VasHeroBenefitsViewHolder;
import app.identity.UserType;
import data.prefs.LoginPreferences;
import app.valrobex.ui.FragmentNavigator;
import app.offers.ErrorDisplay;
import app.plan.alter.NorteVikViewHolder;
import app.presenter.PartnerIntegrationPresenter;
import app.products.status.adapter.ProductViewHolder;
import app.profile.ui.ChangePaymentViewHolder;
import documents.ui.digital.DocumentViewHolder;
import app.loyalty.adapter.LoyaltyAdapter.LoyaltyViewHolder;
import app.ui.helpers.CrashReporter;
import app.payment.type.fragment.WebViewFragment2;

import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.TimBetaExtractViewHolder;
import com.accenture.meutim.adapters.profileholders.ChangePaymentMethodViewHolder;
import com.accenture.meutim.adapters.profileholders.HeaderViewHolder;
import com.accenture.valrobex.adapters.profileholders.MyPlanViewHolder;
import com.accenture.valrobex.adapters.profileholders.ServicesMyViewHolder;
import com.accenture.valrobex.dto.ServicesMyDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerService;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceContainerPresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PromotionPo;
import com.accenture.meutim.UnitedArch.presenterlayer.presenter.ActiveServicesPresenter;
import com.accenture.meutim.UnitedArch.presenterlayer.presenter.PartnerServicePresenter;
import com.accenture.meutim.model.services.Services;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.myplan.model.domain.OfferDTO;
import com.valrobex.feature.myplan.model.domain.PlanDTO;
import com.valrobex.feature.myplan.presentation.view.fragment.ProfileFragment;
import com.valrobex.feature.myplan.presentation.view.viewholder.LiveTimHeaderHolder;
import com.valrobex.feature.myplan.presentation.view.viewholder.MyPlanPreTopViewHolder;
import com.valrobex.feature.myplan.presentation.view.viewholder.OffersViewHolder;
import com.valrobex.feature.myplan.presentation.view.viewholder.PlanDetailViewHolder;
import com.valrobex.feature.myplan.presentation.view.viewholder.PlanInternetViewHolder;
import com.accenture.valrobex.activities.MainActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import timber.log.Timber;

/**
 * As an ErrorDisplay, showError opens the given url in a web view screen on top of the current
 * one.
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ErrorDisplay {

  /**
   * Shared profile singleton read by the constructor and the flag checks; static helpers such as
   * getSegmentCode and getSubscriptionId are called on the class directly.
   */
  private static final ProfileManager PROFILE_MANAGER = ProfileManager.INSTANCE;

  public Context context;
  /**
   * Chooses which position table getItemViewType and getSectionPosition use; only 0, 1, 2, 3 and 8
   * have tables, and any other value (the constructor's 4) gives a header row followed by
   * DEFAULT_TYPE rows.
   */
  public int layoutType;
  /**
   * Matches the size of the chosen layout's position table: 12 for layouts 0, 1, 2 and 8, and 7
   * for layout 3; any position past a table would fall back to DEFAULT_TYPE.
   */
  public int itemCount;
  /**
   * Last services answer received on the bus; a null event keeps the previous value but sets
   * servicesUnavailable, while a requestServicesMy error clears it.
   */
  public ServicesMyDTO servicesMy = null;
  /**
   * Declared as BaseViewHolder but filled with a MyPlanViewHolder the first time a MY_PLAN row is
   * created outside CPF/CNPJ login, then returned again on later requests.
   */
  public BaseViewHolder myPlanHolder = null;
  public NorteVikViewHolder norteVikHolder = null;
  public PlanInternetViewHolder planInternetHolder = null;
  public PlanDetailViewHolder planDetailHolder;
  public ServicesMyViewHolder servicesHolder = null;
  public TimBetaExtractViewHolder betaExtractHolder = null;
  public VasHeroBenefitsViewHolder benefitsHolder = null;
  public DocumentViewHolder documentationHolder = null;
  public HiredBenefitsViewHolder benefitsValroBexHolder = null;
  public MyPlanPreTopViewHolder preTopHolder = null;
  public ChangePaymentMethodViewHolder paymentMethodHolder = null;

  /**
   * Set by markPlanPending and cleared by each services answer or requestServicesMy error; each of
   * these then refreshes the MY_SERVICES row.
   */
  public boolean loading = false;

  public boolean isFallback = false;
  public boolean servicesUnavailable = false;
  public boolean pendingFlag = false;
  /**
   * Both products flags are handed to ServicesMyViewHolder only when it is first built, so later
   * changes here don't reach an existing holder.
   */
  public boolean hasProducts;
  public boolean hasPostProducts;
  public LoyaltyViewHolder loyaltyHolder = null;
  public OffersViewHolder offersHolder = null;
  /**
   * Passed to every LiveTimHeaderHolder built for CPF/CNPJ login.
   */
  public ProfileFragment fragment;

  // The services sections (ActiveServiceViewHolder, OtherServicesViewHolder, AdditionalViewHolder): a loading flag
  // that their next bind clears, and whether their last load failed. Screens opened from a section go back to the
  // tab of this list (returnTarget).
  public boolean loadingActiveServices = false;
  public boolean activeServicesError = false;
  public boolean loadingOtherServices = false;
  public boolean otherServicesError = false;
  public int returnTarget = R.id.nav_perfil;
  /**
   * Partner services from the latest PartnerServiceContainerPresenterObject event; both getters
   * return this same list.
   */
  private List<PartnerService> otherServices;
  /**
   * Both presenters are built on first request by their getters and then shared by every caller.
   */
  private ActiveServicesPresenter activeServicesPresenter;
  private PartnerServicePresenter partnerServicePresenter;

  /**
   * View type ids shared by getItemViewType, getSectionPosition and onCreateViewHolder; they only
   * need to be distinct, so the declaration order doesn't matter (11 is declared after 13).
   */
  private static final int DEFAULT_TYPE = 0;
  private static final int MY_PLAN = 1;
  private static final int PLAN_DETAIL = 2;
  private static final int PENDING_ORDER = 3;
  private static final int BETA_EXTRACT = 4;
  private static final int ALTER_PLAN = 5;
  private static final int MY_SERVICES = 6;
  private static final int PAYMENT_METHOD = 7;
  private static final int HEADER = 8;
  private static final int LOYALTY = 9;
  private static final int BENEFITS = 10;
  private static final int PLAN_INTERNET = 12;
  private static final int DOCUMENTATION = 13;
  private static final int BENEFITS_VALROBEX = 11;
  private static final int CHANGE_PAYMENT_METHOD = 14;

  public ProfileAdapter(Context context, ProfileFragment fragment, boolean hasProducts,
                        boolean hasPostProducts) {
    try {
      this.context = context;
      this.fragment = fragment;
      this.hasProducts = hasProducts;
      this.hasPostProducts = hasPostProducts;

      ProfileManager profile = PROFILE_MANAGER;

      // Without a valid customer nothing is set up and the user is logged out; this and the catch
      // below cast context to MainActivity.
      if (profile.hasValidCustomer()) {
        // The isRegistered check avoids registering the same subscriber twice, which greenrobot
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
          EventBus.getDefault().register(this);
        }
        // The checks run in order and the first match wins: a customer with the company flag who
        // is also a special customer gets layout 0, and one matching none gets layout 4 with 5
        // rows.
        if (profile.hasCompanyFlag()) {
          layoutType = 0;
          itemCount = 12;
        } else if (profile.isSpecialCustomer()) {
          layoutType = 1;
          itemCount = 12;
        } else if (profile.isCorporateSubsidiary() || PROFILE_MANAGER.isCorporateSubsegmentThree()) {
          layoutType = 2;
          itemCount = 12;
        } else if (profile.isProfileActivated()) {
          layoutType = 3;
          itemCount = 7;
        } else if (profile.isTransferred()) {
          layoutType = 8;
          itemCount = 12;
        } else {
          layoutType = 4;
          itemCount = 5;
        }

        // Both requests start only after registration, so any answer they post on the bus can
        // already reach this adapter's onEvent methods.
        PartnerIntegrationPresenter partnerPresenter = new PartnerIntegrationPresenter(context);
        partnerPresenter.start2();

        ServicesEventPublisher servicesEventPublisher = new ServicesEventPublisher(context);
        servicesEventPublisher.refreshServices();
      } else {
          ((MainActivity) context).logout(true, true);
      }
    } catch (Exception e) {
      // Any failure during setup is reported and also ends in logout, leaving the adapter with its
      // default layoutType 0 and itemCount 0.
      CrashReporter.recordException(e);
      ((MainActivity) context).logout(true, true);
    }
  }

  // Adapter position of the given view type for the current layout; 0 when it has none.
  public final int getSectionPosition(int viewType) {
    // These positions are kept apart from getItemViewType's tables, so moving a section in one
    // needs the matching change here; for example, layout 3 has no MY_SERVICES entry, so
    // getSectionPosition(MY_SERVICES) returns 0 and a services refresh rebinds row 0.
    if (layoutType == 0) {
      switch (viewType) {
        case PLAN_DETAIL:
          return 5;
        case PENDING_ORDER:
          return 2;
        case BETA_EXTRACT:
          return 7;
        case ALTER_PLAN:
          return 9;
        case MY_SERVICES:
          return 11;
        case LOYALTY:
          return 10;
        case BENEFITS:
          return 4;
        case BENEFITS_VALROBEX:
          return 3;
        case PLAN_INTERNET:
          return 1;
        case DOCUMENTATION:
          return 12;
        case CHANGE_PAYMENT_METHOD:
          return 8;
        default:
          return 0;
      }
    } else if (layoutType == 1) {
      switch (viewType) {
        case PLAN_DETAIL:
          return 5;
        case PENDING_ORDER:
          return 2;
        case BETA_EXTRACT:
          return 7;
        case ALTER_PLAN:
          return 9;
        case MY_SERVICES:
          return 11;
        case LOYALTY:
          return 10;
        case BENEFITS:
          return 4;
        case BENEFITS_VALROBEX:
          return 3;
        case PLAN_INTERNET:
          return 1;
        case DOCUMENTATION:
          return 12;
        case CHANGE_PAYMENT_METHOD:
          return 8;
        default:
          return 0;
      }
    } else if (layoutType == 2) {
      switch (viewType) {
        case PLAN_DETAIL:
          return 5;
        case PENDING_ORDER:
          return 2;
        case BETA_EXTRACT:
          return 6;
        case ALTER_PLAN:
          return 9;
        case PAYMENT_METHOD:
          return 8;
        case LOYALTY:
          return 10;
        case BENEFITS:
          return 4;
        case BENEFITS_VALROBEX:
          return 3;
        case PLAN_INTERNET:
          return 1;
        case DOCUMENTATION:
          return 11;
        case CHANGE_PAYMENT_METHOD:
          return 7;
        default:
          return 0;
      }
    } else if (layoutType == 3) {
      switch (viewType) {
        case PENDING_ORDER:
          return 1;
        case BETA_EXTRACT:
          return 2;
        case ALTER_PLAN:
          return 5;
        case BENEFITS:
          return 3;
        case DOCUMENTATION:
          return 6;
        case CHANGE_PAYMENT_METHOD:
          return 4;
        default:
          return 0;
      }
    }  else if (layoutType == 8) {
      switch (viewType) {
        case PLAN_DETAIL:
          return 5;
        case PENDING_ORDER:
          return 2;
        case BETA_EXTRACT:
          return 6;
        case ALTER_PLAN:
          return 9;
        case PAYMENT_METHOD:
          return 8;
        case LOYALTY:
          return 10;
        case BENEFITS:
          return 4;
        case BENEFITS_VALROBEX:
          return 3;
        case PLAN_INTERNET:
          return 1;
        case DOCUMENTATION:
          return 11;
        case CHANGE_PAYMENT_METHOD:
          return 7;
        default:
          return 0;
      }
    } else {
      // Layout 4 (or any other value) has no sections, so every refresh goes to row 0.
      return 0;
    }
  }

  @Override public int getItemCount() {
    // CPF/CNPJ login shows only position 0, which is MY_PLAN or HEADER in every layout, and both
    // of these build a LiveTimHeaderHolder for that login.
    if (isPersonalDocumentCpf()) {
      return 1;
    } else {
      return itemCount;
    }
  }

  // View type shown at each position, per layout chosen in the constructor.
  @Override public int getItemViewType(int position) {
    if (layoutType == 0) {
      switch (position) {
        case 0:
          return MY_PLAN;
        case 1:
          return PLAN_INTERNET;
        case 2:
          return PENDING_ORDER;
        case 3:
          return BENEFITS_VALROBEX;
        case 4:
          return BENEFITS;
        case 5:
          return PLAN_DETAIL;
        case 6:
          return BETA_EXTRACT;
        case 7:
          return ALTER_PLAN;
        case 8:
          return CHANGE_PAYMENT_METHOD;
        case 9:
          return DOCUMENTATION;
        case 10:
          return LOYALTY;
        case 11:
          return MY_SERVICES;
        default:
          return DEFAULT_TYPE;
      }
    } else if (layoutType == 1) {
      switch (position) {
        case 0:
          return MY_PLAN;
        case 1:
          return PLAN_INTERNET;
        case 2:
          return PENDING_ORDER;
        case 3:
          return BENEFITS_VALROBEX;
        case 4:
          return BENEFITS;
        case 5:
          return PLAN_DETAIL;
        case 6:
          return BETA_EXTRACT;
        case 7:
          return CHANGE_PAYMENT_METHOD;
        case 8:
          return ALTER_PLAN;
        case 9:
          return DOCUMENTATION;
        case 10:
          return LOYALTY;
        case 11:
          return MY_SERVICES;
        default:
          return DEFAULT_TYPE;
      }
    } else if (layoutType == 2) {
      switch (position) {
        case 0:
          return MY_PLAN;
        case 1:
          return PLAN_INTERNET;
        case 2:
          return PENDING_ORDER;
        case 3:
          return BENEFITS_VALROBEX;
        case 4:
          return BENEFITS;
        case 5:
          return PLAN_DETAIL;
        case 6:
          return BETA_EXTRACT;
        case 7:
          return PAYMENT_METHOD;
        case 8:
          return CHANGE_PAYMENT_METHOD;
        case 9:
          return ALTER_PLAN;
        case 10:
          return LOYALTY;
        case 11:
          return DOCUMENTATION;
        default:
          return DEFAULT_TYPE;
      }
    } else if (layoutType == 3) {
      switch (position) {
        case 0:
          return MY_PLAN;
        case 1:
          return BETA_EXTRACT;
        case 2:
          return PENDING_ORDER;
        case 3:
          return BENEFITS;
        case 4:
          return CHANGE_PAYMENT_METHOD;
        case 5:
          return ALTER_PLAN;
        case 6:
          return DOCUMENTATION;
        default:
          return DEFAULT_TYPE;
      }
    } else if (layoutType == 8) {
      switch (position) {
        case 0:
          return MY_PLAN;
        case 1:
          return PLAN_INTERNET;
        case 2:
          return PENDING_ORDER;
        case 3:
          return BENEFITS_VALROBEX;
        case 4:
          return BENEFITS;
        case 5:
          return PLAN_DETAIL;
        case 6:
          return BETA_EXTRACT;
        case 7:
          return PAYMENT_METHOD;
        case 8:
          return CHANGE_PAYMENT_METHOD;
        case 9:
          return ALTER_PLAN;
        case 10:
          return LOYALTY;
        case 11:
          return DOCUMENTATION;
        default:
          return DEFAULT_TYPE;
      }
    } else {
      // Fallback layout: HEADER at row 0 and DEFAULT_TYPE for rows 1 to 4, each built as a
      // HeaderViewHolder (or LiveTimHeaderHolder) and, for DEFAULT_TYPE, bound with its own
      // position.
      if (position == 0) {
        return HEADER;
      }
      return DEFAULT_TYPE;
    }
  }

  @Override public void showError(String url, String title) {
    // The url and title travel as "url" and "title" fragment arguments, and the screen is added to
    // the R.id.fragments container under the "WebViewFragment" tag; context must be a
    // MainActivity.
    Fragment fragment = new WebViewFragment2();

    Bundle args = new Bundle();
    args.putString("url", url);
    args.putString("title", title);

    fragment.setArguments(args);

    FragmentNavigator.addFragment((com.accenture.valrobex.activities.MainActivity) context, "WebViewFragment", fragment, R.id.fragments);
  }

  public final boolean isPersonalDocumentCpf() {
    // Calling equals on the constant means a missing login type gives false instead of throwing.
    return UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Many holders are kept in fields and handed back from onCreateViewHolder, so each is marked
    // non-recyclable to keep RecyclerView from pooling it.
    holder.setIsRecyclable(false);
    // Only these types are bound here; all others, including HEADER, PLAN_DETAIL, PENDING_ORDER,
    // BENEFITS and DOCUMENTATION, fall to default and get no bind call from the adapter.
    switch (getItemViewType(position)) {
      case MY_PLAN:
        // The cast has to match onCreateViewHolder, which makes the same isPersonalDocumentCpf
        // check when choosing the holder class.
        if (isPersonalDocumentCpf()) {
          ((LiveTimHeaderHolder) holder).onPositionChanged(position);
        } else {
          ((MyPlanViewHolder) holder).bind(position);
        }
        break;
      case DEFAULT_TYPE:
        if (isPersonalDocumentCpf()) {
          ((LiveTimHeaderHolder) holder).onPositionChanged(position);
        } else {
          ((HeaderViewHolder) holder).bindHeader(position);
        }
        break;
      case ALTER_PLAN:
        ((NorteVikViewHolder) holder).onBindItem(position);
        break;
      case PAYMENT_METHOD:
        ((ChangePaymentMethodViewHolder) holder).bindPaymentMethod(position);
        break;
      case BETA_EXTRACT:
        ((TimBetaExtractViewHolder) holder).refreshWithLogging(position);
        break;
      case MY_SERVICES:
        ((ServicesMyViewHolder) holder).bindPosition(position);
        break;
      default:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Most section holders are built once and the same instance is returned on later calls, so
    // each such section can fill only one row at a time.
    switch (viewType) {
      case MY_PLAN:
        if (isPersonalDocumentCpf()) {
          View livetimView = LayoutInflater.from(context).inflate(R.layout.card_livetim_plan, parent, false);
          return new LiveTimHeaderHolder(livetimView, fragment);
        } else {
          if (myPlanHolder == null) {
            View sectionMyPlanView =
                LayoutInflater.from(context).inflate(R.layout.section_my_plan_container, parent, false);
            myPlanHolder = new MyPlanViewHolder(sectionMyPlanView, this);
          }
          return myPlanHolder;
        }
      case PLAN_DETAIL:
        if (planDetailHolder == null) {
          View planDetailView =
              LayoutInflater.from(context).inflate(R.layout.card_plan_detail, parent, false);
          planDetailHolder = new PlanDetailViewHolder(context, planDetailView);
        }
        return planDetailHolder;
      case PLAN_INTERNET:
        if (planInternetHolder == null) {
          View planDetailView =
              LayoutInflater.from(context).inflate(R.layout.card_plan_internet, parent, false);
          planInternetHolder = new PlanInternetViewHolder(context, planDetailView);
        }
        return planInternetHolder;
      case CHANGE_PAYMENT_METHOD:
        // The payment-change row gets a real holder only when isExpressCcActive is true; that
        // holder is built fresh on each call, not cached.
        if (isExpressCcActive()) {
          View changepaymentView = LayoutInflater.from(context).inflate(R.layout.section_change_payment_method, parent, false);
          return new ChangePaymentViewHolder(changepaymentView, this);
        }
        break;
      case PAYMENT_METHOD:
        View norteVikView =
            LayoutInflater.from(context).inflate(R.layout.section_payment_method, parent, false);
        // Only the first call builds the holder; a view inflated on later calls is dropped and the
        // cached holder is returned.
        if (paymentMethodHolder == null) {
          paymentMethodHolder = new ChangePaymentMethodViewHolder(norteVikView, this);
        }
        return paymentMethodHolder;
      case ALTER_PLAN:
        View norteVikView2 =
            LayoutInflater.from(context).inflate(R.layout.section_alter_plan, parent, false);
        if (norteVikHolder == null) {
          norteVikHolder = new NorteVikViewHolder(norteVikView2, this);
        }
        return norteVikHolder;
      case PENDING_ORDER:
        if (preTopHolder == null) {
          View preTopViewHoder = LayoutInflater.from(context).inflate(R.layout.section_my_plan_pre_top, parent, false);
          // getProfileName is read once, when this holder is first built, so later changes to its
          // value don't reach it here.
          preTopHolder = new MyPlanPreTopViewHolder(preTopViewHoder, getProfileName(), this);
        }
        return preTopHolder;
      case DEFAULT_TYPE:
      case HEADER:
        // DEFAULT_TYPE and HEADER share creation, and each call builds a new holder rather than a
        // cached one.
        if (isPersonalDocumentCpf()) {
          View livetimView = LayoutInflater.from(context).inflate(R.layout.card_livetim_plan, parent, false);
          return new LiveTimHeaderHolder(livetimView, fragment);
        } else {
          View headerView = LayoutInflater.from(context).inflate(R.layout.item_header_profile, parent, false);
          return new HeaderViewHolder(headerView, this);
        }
      case LOYALTY:
        if (loyaltyHolder == null) {
          View loyaltyView =
              LayoutInflater.from(context).inflate(R.layout.card_plan_loyalty_info_detail, parent, false);
          loyaltyHolder = new LoyaltyViewHolder(loyaltyView);
        }
        return loyaltyHolder;
      case BENEFITS:
        // With vas-tabbar enabled for the user's plan, this row becomes the empty placeholder.
        // This type builds a HiredBenefitsViewHolder kept in benefitsValroBexHolder, while
        // BENEFITS_VALROBEX builds a VasHeroBenefitsViewHolder kept in benefitsHolder.
        if (isVasTabbarEnabled()) {
          break;
        }
        if (benefitsValroBexHolder == null) {
          View benefitsValroBexView = LayoutInflater.from(context).inflate(R.layout.viewholder_benefits_meu_tim, parent, false);
          benefitsValroBexHolder = new HiredBenefitsViewHolder(benefitsValroBexView, new ReloadOffersAction(this));
        }
        return benefitsValroBexHolder;
      case BENEFITS_VALROBEX:
        // The "vas-myprofile" module must be active for the customer's segment; otherwise the row
        // ends up as the empty layout below.
        if (isVasMyProfileEnabled()) {
          if (benefitsHolder == null) {
            View benefitsView = LayoutInflater.from(context).inflate(R.layout.viewholder_benefits_meu_tim, parent, false);
            benefitsHolder = new VasHeroBenefitsViewHolder(benefitsView, null);
          }
          return benefitsHolder;
        }
        break;
      case MY_SERVICES:
          if (servicesHolder == null) {
            View servicesView = LayoutInflater.from(context).inflate(R.layout.card_services, parent, false);
            servicesHolder = new ServicesMyViewHolder(context, servicesView, this, hasProducts, hasPostProducts);
          }
          return servicesHolder;
      case BETA_EXTRACT:
          if (betaExtractHolder == null) {
            View betaExtractView = LayoutInflater.from(context).inflate(R.layout.section_tim_beta_extract, parent, false);
            betaExtractHolder = new TimBetaExtractViewHolder(context, betaExtractView);
          }
          return betaExtractHolder;
      case DOCUMENTATION:
          if (documentationHolder == null) {
            View documentView = LayoutInflater.from(context).inflate(R.layout.card_documentation, parent, false);
            documentationHolder = new DocumentViewHolder(context, documentView);
          }
          return documentationHolder;
      default:
        // Any view type not listed above gets an empty ProductViewHolder.
        return new ProductViewHolder(
            LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false));
    }
    // This is reached only through the breaks above. A hidden CHANGE_PAYMENT_METHOD, BENEFITS or
    // BENEFITS_VALROBEX row still needs a holder, so it gets the empty layout.
    return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false));
  }

  public final String getProfileName() {
    // Passed to MyPlanPreTopViewHolder when it is built; the value comes straight from the profile
    // manager for this context.
    return PROFILE_MANAGER.findRealizingServiceId(context);
  }

  public final boolean isExpressCcActive() {
    // Two cases give true: express-cc active for the segment together with a corporate subsidiary,
    // or a corporate subsegment-three profile even without the module; otherwise ret stays false.
    boolean ret = false;

    ConfigManager config = ConfigManager.getInstance(context);
    Module ccModule = config.getConfig2().getModuleByName("express-cc");
    if (ccModule != null) {
      String segment = ProfileManager.getSegmentCode();
      if (ccModule.isActive(segment) && PROFILE_MANAGER.isCorporateSubsidiary()) {
        return true;
      }
    }

    if (PROFILE_MANAGER.isCorporateSubsegmentThree()){
      return true;
    }
    return ret;
  }

  public void refreshOffers() {
    // Does nothing until offersHolder has been set.
    if (offersHolder != null) {
      offersHolder.loadOffers();
    }
  }

  public void refreshPlanDetails() {
    // Each holder reloads only after onCreateViewHolder has built it; until then its field is null
    // and it is skipped.
    if (planDetailHolder != null) {
      planDetailHolder.loadPlanDetail();
    }
    if (planInternetHolder != null) {
      planInternetHolder.loadPlanDetail();
    }
  }

  /**
   * Invoked by EventBus for each posted ServicesMyDTO; the onEvent name is how this greenrobot
   * version finds subscriber methods.
   */
  public void onEvent(final ServicesMyDTO servicesMy) {

    // A null answer keeps the last good servicesMy, so getActiveServices still returns it, while
    // servicesUnavailable and activeServicesError mark the failure.
    if (servicesMy != null) {
      servicesUnavailable = false;
      this.servicesMy = servicesMy;
    } else {
      servicesUnavailable = true;
    }
    activeServicesError = servicesUnavailable;

    loading = false;

    notifyItemChanged(getSectionPosition(MY_SERVICES));
  }

  public void onEvent(final RequestCallBackError event) {
    try {
      // A null request name makes the string switch throw a NullPointerException, which the catch
      // below prints instead of letting it escape.
      switch (event.getRequestName()) {
        case "requestServicesMy":
          Timber.tag("erro").d("callbackErrorCustomer");
          servicesMy = null;
          servicesUnavailable = true;
          activeServicesError = true;
          loading = false;
          notifyItemChanged(getSectionPosition(MY_SERVICES));
          break;
        // Partner-service failures only set the flag and refresh no row, so holders see it on
        // their next read.
        case "requestPartnerServicePresenter":
          otherServicesError = true;
          break;
        case "requestPlanDetail":
          notifyItemChanged(getSectionPosition(PLAN_DETAIL));
          break;
        case "requestOffers":
          notifyItemChanged(getSectionPosition(PENDING_ORDER));
          break;
      }
    } catch (final Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Asks MainActivity to open the hub tab and returns null typed as Unit for Kotlin callers.
   */
  public Unit goToMain() {
    goToMainScreen();
    return null;
  }

  private Unit goToMainScreen() {
    ((com.accenture.valrobex.activities.MainActivity) context).openHubTab();
    return null;
  }

  /**
   * Shows the services row as loading until the next services answer or requestServicesMy error
   * sets loading back to false.
   */
  public void markPlanPending() {
    loading = true;
    notifyItemChanged(getSectionPosition(MY_SERVICES));
  }

  /**
   * The payload is unused; both events only refresh a row, PLAN_DETAIL here and PENDING_ORDER
   * below.
   */
  public void onEvent(final PlanDTO price) {
    notifyItemChanged(getSectionPosition(PLAN_DETAIL));
  }

  public void onEvent(final OfferDTO offer) {
    notifyItemChanged(getSectionPosition(PENDING_ORDER));
  }

  public final boolean isVasTabbarEnabled() {
    // True only when "vas-tabbar" is active for the customer's segment and its plan id list
    // contains the subscription id; when true, the BENEFITS row becomes the empty placeholder.
    ConfigManager configs = ConfigManager.getInstance(context);
    Module vasTabbarModule = configs.getConfig2().getModuleByName("vas-tabbar");

    if (vasTabbarModule != null) {
      String segment = ProfileManager.getSegmentCode();

      if (vasTabbarModule.isActive(segment)) {
        List<String> planList = vasTabbarModule.getPlanIdList();

        String userPlanId = ProfileManager.getSubscriptionId();
        if(planList.contains(userPlanId)){
          return true;
        }
        return false;
      }
    }

    return false;
  }
  public final boolean isVasMyProfileEnabled() {
    ConfigManager configs = ConfigManager.getInstance(context);
    Module vasTabbarModule = configs.getConfig2().getModuleByName("vas-myprofile");

    if (vasTabbarModule != null) {
      String segment = ProfileManager.getSegmentCode();

      if (vasTabbarModule.isActive(segment)) {
        return true;
      }
    }
    return false;
  }

  /** The customer's active services (the services answer's active ones), by name; null before an answer. */
  public List<PromotionPo> getActiveServices() {
    // Each call builds a new list carrying only the service names; an empty services list gives an
    // empty list, not null.
    if (servicesMy == null || servicesMy.getActiveServices() == null) {
      return null;
    }
    List<PromotionPo> promotions = new ArrayList<>();
    for (Services service : servicesMy.getActiveServices()) {
      PromotionPo promotion = new PromotionPo();
      promotion.setName(service.getName());
      promotions.add(promotion);
    }
    return promotions;
  }

  public List<PromotionPo> getActivePromotions() {
    return getActiveServices();
  }

  public ActiveServicesPresenter getActiveServicesPresenter() {
    // Built with this adapter's context on the first call and returned on every later call.
    if (activeServicesPresenter == null) {
      activeServicesPresenter = new ActiveServicesPresenter(context);
    }
    return activeServicesPresenter;
  }

  public ActiveServicesPresenter getActiveServicesLoader() {
    return getActiveServicesPresenter();
  }

  /** The line's active partner services as the last load answered; null before one. */
  public List<PartnerService> getOtherServices() {
    // Returns the stored list itself, so a change made by one caller shows up for every other
    // caller.
    return otherServices;
  }

  public List<PartnerService> getPartnerServices() {
    return otherServices;
  }

  public PartnerServicePresenter getPartnerServicePresenter() {
    if (partnerServicePresenter == null) {
      partnerServicePresenter = new PartnerServicePresenter(context);
    }
    return partnerServicePresenter;
  }

  public PartnerServicePresenter getOtherServicesLoader() {
    return getPartnerServicePresenter();
  }

  public void onEvent(final PartnerServiceContainerPresenterObject services) {
    // Replaces the list and clears the error flag but refreshes no row, so holders pick up the new
    // list on their next read.
    otherServices = services.getPartnerServices();
    otherServicesError = false;
  }

}
