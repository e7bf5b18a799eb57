/*
 * Builds a SignUtil from twenty-two stored dependencies each time get is called. The constructor
 * only stores what it is given. get reads each dependency in turn, calling get() on the fields
 * typed Em.h_2 and on the SwitchingProvider, and reading field a of those typed Em.e_2. It casts
 * each value to its expected type and passes them, with a new ObjectPool, positionally to the
 * SignUtil constructor. No state is kept between calls apart from the stored fields themselves.
 */
package app.flow;

import android.content.Context;

import androidx.lifecycle.F_2;

import app.checkout.RegistrationMode;
import app.collection.CollectionConfig;
import app.events.EventDispatcher2;
import app.factory.SwitchingProvider;
import app.link.LinkAccountHolder;
import app.payment.bridge.PaymentEventEmitter;
import app.payment.bridge.PaymentResultHandler;
import app.session.SessionFactory;
import app.session.SessionRegistry;
import app.util.ObjectPool;
import app.wiring.AppWiring;
import kotlinx.coroutines.CoroutineScope;
import java.util.Set;
import payment.model.PaymentDetails;
import payment.model.PlacesClientProvider;
import places.api.PlacesClient;

public final class ScreenStateProvider implements Em.d_2 {
   public final Em.h_2 config;
   public final Em.h_2 context;
   public final Em.h_2 coordinator;
   public final Em.h_2 enabled;
   public final Em.e_2 eventEmitter;
   public final Em.h_2 eventDispatcher;
   public final SwitchingProvider factory;
   public final Em.e_2 flag;
   public final Em.h_2 linkAccountHolder;
   public final Em.h_2 paymentDetails;
   public final Em.h_2 placesClientProvider;
   public final Em.h_2 registrationMode;
   public final Em.e_2 resultHandler;
   public final Em.e_2 savedStateHandle;
   public final Em.h_2 scope;
   public final Em.e_2 sessionFactory;
   public final Em.e_2 sessionRegistry;
   public final Em.h_2 sessionStore;
   public final Em.h_2 tags;
   public final Em.h_2 token;
   public final Em.h_2 collectionConfig;
   public final Em.h_2 viewModel;

   /**
    * Parameter order differs from both the field order and the SignUtil argument order, so callers
    * must follow this list: context comes after sessionFactory, and flag comes after
    * placesClientProvider.
    */
   public ScreenStateProvider(Em.h_2 scope, Em.e_2 savedStateHandle, SwitchingProvider factory, Em.e_2 resultHandler, Em.e_2 eventEmitter, Em.e_2 sessionRegistry, Em.e_2 sessionFactory, Em.h_2 context, Em.h_2 eventDispatcher, Em.e_2 viewModel, Em.h_2 sessionStore, Em.h_2 registrationMode, Em.h_2 linkAccountHolder, Em.h_2 config, Em.h_2 collectionConfig, Em.h_2 enabled, Em.h_2 tags, Em.h_2 coordinator, PlacesClientProvider placesClientProvider, Em.e_2 flag, Em.e_2 token, Em.h_2 paymentDetails) {
      this.scope = scope;
      this.savedStateHandle = savedStateHandle;
      this.factory = factory;
      this.resultHandler = resultHandler;
      this.eventEmitter = eventEmitter;
      this.sessionRegistry = sessionRegistry;
      this.sessionFactory = sessionFactory;
      this.context = context;
      this.eventDispatcher = eventDispatcher;
      this.viewModel = viewModel;
      this.sessionStore = sessionStore;
      this.registrationMode = registrationMode;
      this.linkAccountHolder = linkAccountHolder;
      this.config = config;
      this.collectionConfig = collectionConfig;
      this.enabled = enabled;
      this.tags = tags;
      this.coordinator = coordinator;
      this.placesClientProvider = placesClientProvider;
      this.flag = flag;
      this.token = token;
      this.paymentDetails = paymentDetails;
   }

   @Override
   public final Object get() {
      // Reading happens on every call, so each get returns a new SignUtil built from whatever the
      // fields yield at that moment.
      CoroutineScope scope = (CoroutineScope)this.scope.get();
      F_2 savedStateHandle = (F_2)this.savedStateHandle.a;
      AppWiring appWiring = (AppWiring)this.factory.get();
      PaymentResultHandler resultHandler = (PaymentResultHandler)this.resultHandler.a;
      PaymentEventEmitter emitter = (PaymentEventEmitter)this.eventEmitter.a;
      SessionRegistry sessionRegistry = (SessionRegistry)this.sessionRegistry.a;
      SessionFactory sessionFactory = (SessionFactory)this.sessionFactory.a;
      Context context = (Context)this.context.get();
      EventDispatcher2 eventDispatcher = (EventDispatcher2)this.eventDispatcher.get();
      FlowViewModel viewModel = (FlowViewModel)this.viewModel.get();
      SessionStore sessionStore = (SessionStore)this.sessionStore.get();
      // A new pool of 15 is made on each call and is not shared with SignUtil instances built
      // earlier.
      ObjectPool projectionPool = new ObjectPool(15);
      RegistrationMode registrationMode = (RegistrationMode)this.registrationMode.get();
      LinkAccountHolder linkAccountHolder = (LinkAccountHolder)this.linkAccountHolder.get();
      CollectionConfig config = (CollectionConfig)this.config.get();
      // config and collectionConfig are both CollectionConfig, so swapping them here or in the
      // constructor call would still compile. Only their positions in the SignUtil call tell them
      // apart.
      CollectionConfig collectionConfig = (CollectionConfig)this.collectionConfig.get();
      // Unboxing throws NullPointerException if the value is null, and the same holds for flag
      // below. Both are boolean, so their SignUtil positions must not be swapped either.
      boolean enabled = (Boolean)this.enabled.get();
      Set tags = (Set)this.tags.get();
      FlowCoordinator coordinator = (FlowCoordinator)this.coordinator.get();
      PlacesClient placesClient = (PlacesClient)this.placesClientProvider.get();
      boolean flag = (Boolean)this.flag.a;
      String token = (String)this.token.get();
      PaymentDetails paymentDetails = (PaymentDetails)this.paymentDetails.get();
      // Arguments are positional: projectionPool goes between sessionStore and registrationMode,
      // enabled comes before tags, and flag comes after placesClient.
      return new SignUtil(scope, savedStateHandle, appWiring, resultHandler, emitter, sessionRegistry, sessionFactory, context, eventDispatcher, viewModel, sessionStore, projectionPool, registrationMode, linkAccountHolder, config, collectionConfig, enabled, tags, coordinator, placesClient, flag, token, paymentDetails);
   }
}
