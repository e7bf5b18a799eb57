/*
 * Pairs message and helper classes with shared handler objects, and also acts as a Mapper that
 * casts its input to a byte array. registerBindings adds 200 class-to-handler pairs to a caller's
 * Registry in a fixed order. Reading each handler's INSTANCE field loads that handler class if it
 * is not loaded yet, so the handlers' static blocks run in the listed order. There are two shared
 * Codec objects: DEFAULT_INSTANCE, built when Codec loads with mode 1, and instance, built on
 * demand by getInstance with mode 0. The mode only selects a switch branch in apply, and both
 * branches do the same cast.
 */
package app.bridge7;

import app.bridge7.ComparatorUtils;
import app.bridge7.HashUtils;
import common.SetUtils;
import encoderconfig.Registry;
import model.Message108;
import transform.Mapper;

public final class Codec implements Mapper {
	/**
	 * Built eagerly with mode 1. It is a different object from the lazily built instance below, so
	 * the two never share state, though apply behaves the same on both.
	 */
	public static final Codec DEFAULT_INSTANCE	= new Codec(1);
	
	/**
	 * Null until getInstance has run. getInstance returns nothing, so callers reach the mode-0
	 * object only through this field after calling it.
	 */
	public static Codec instance;
	
	/**
	 * Holds the Codec class lock, so concurrent first calls build only one mode-0 Codec. Every
	 * later call finds the field set and leaves it untouched.
	 */
	public static synchronized void getInstance() {
		if(instance==null) {
			instance = new Codec(0);
		}
	}

	/**
	 * Adds one pair per line, keyed by Class objects. What happens to a repeated key is up to
	 * Registry. A null registry throws NullPointerException on the first register call, so no pair
	 * gets added.
	 */
	public void registerBindings(Registry registry) {
		// Reading each INSTANCE field initializes that handler class the first time. If a
		// handler's static initializer throws, ExceptionInInitializerError stops this method at
		// that line, and the pairs above it stay registered.
		registry.register(Message1.class, Binder1.INSTANCE);
		registry.register(Message2.class, Binder2.INSTANCE);
		registry.register(Message3.class, BizRegistry7.INSTANCE);
		registry.register(Message4.class, Binder4.INSTANCE);
		registry.register(Message5.class, BizRegistry9.INSTANCE);
		registry.register(Message6.class, Binder6.INSTANCE);
		registry.register(Message7.class, Binder7.INSTANCE);
		registry.register(Message8.class, Binder8.INSTANCE);
		registry.register(Message9.class, Binder9.INSTANCE);
		registry.register(Message10.class, Binder10.INSTANCE);
		registry.register(Message11.class, Binder11.INSTANCE);
		registry.register(Message12.class, Binder12.INSTANCE);
		// Not every key is a message class: ParcelWriter here, and several other types below, are
		// passed as keys in exactly the same way.
		registry.register(ParcelWriter.class, Binder13.INSTANCE);
		registry.register(Message14.class, Binder14.INSTANCE);
		registry.register(PropertyReferences.class, Binder15.INSTANCE);
		registry.register(Message16.class, Binder16.INSTANCE);
		registry.register(Message17.class, Binder17.INSTANCE);
		registry.register(RecognizerRequest.class, RecognizerRequestAdapter.INSTANCE);
		registry.register(Timestamp.class, Binder19.INSTANCE);
		registry.register(ResultHolder.class, ErrorCodeAdapter.INSTANCE);
		registry.register(MapCapacity.class, HandlerRegistrar5.INSTANCE);
		registry.register(HashUtils.class, RomType.INSTANCE);
		// SetUtils is the class from the common package named in the imports, not one from
		// app.bridge7.
		registry.register(SetUtils.class, MandateScreenHelper.INSTANCE);
		registry.register(Message24.class, ActivityFinishRef.INSTANCE);
		registry.register(Message25.class, BizRegistry3A.INSTANCE);
		registry.register(Message26.class, Binder26.INSTANCE);
		registry.register(Message27.class, Binder27.INSTANCE);
		registry.register(Message28.class, HandlerRegistrar3.INSTANCE);
		registry.register(Message29.class, HandlerRegistrar6.INSTANCE);
		registry.register(Message30.class, Binder30.INSTANCE);
		registry.register(ComparatorUtils.class, Binder31.INSTANCE);
		registry.register(ArrayHelper.class, HandlerRegistrar2.INSTANCE);
		registry.register(Message33.class, Binder33.INSTANCE);
		registry.register(Message34.class, Binder34.INSTANCE);
		registry.register(Message35.class, Binder35.INSTANCE);
		registry.register(Message36.class, Binder36.INSTANCE);
		// ChatBinder's accept throws whatever it is given, so a call that reaches it for Message37
		// ends in an exception. Reading INSTANCE here also runs its static block, Registration
		// numbers 1 to 5.
		registry.register(Message37.class, ChatBinder.INSTANCE);
		// OneItemBinder's accept throws in the same way as ChatBinder's. Its static block makes a
		// single a_2 call pair, with Registration number 1.
		registry.register(AudioCallbackDispatcher.class, OneItemBinder.INSTANCE);
		registry.register(Message39.class, Binder39.INSTANCE);
		registry.register(Message40.class, Binder40.INSTANCE);
		registry.register(Message41.class, Binder41.INSTANCE);
		registry.register(Message42.class, Binder42.INSTANCE);
		registry.register(Message43.class, Binder43.INSTANCE);
		registry.register(Message44.class, Binder44.INSTANCE);
		registry.register(Message45.class, BizRegistry2C.INSTANCE);
		registry.register(Message46.class, MediaPayload.INSTANCE);
		registry.register(Message47.class, BizRegistry2D.INSTANCE);
		registry.register(Message48.class, BizRegistry2A.INSTANCE);
		registry.register(ByteStreams.class, BizRegistry3D.INSTANCE);
		registry.register(Message50.class, RequestEncoder.INSTANCE);
		registry.register(Message51.class, Binder51.INSTANCE);
		registry.register(Message52.class, Binder52.INSTANCE);
		registry.register(Message53.class, Binder53.INSTANCE);
		registry.register(Message54.class, Binder54.INSTANCE);
		registry.register(Message55.class, Binder55.INSTANCE);
		registry.register(Message56.class, Binder56.INSTANCE);
		registry.register(MessageFormatter.class, PressGestureAction.INSTANCE);
		registry.register(Message58.class, SettingsStore.INSTANCE);
		registry.register(ActionOwner.class, Binder59.INSTANCE);
		registry.register(Message60.class, Binder60.INSTANCE);
		registry.register(AvifImageChecker.class, Binder61.INSTANCE);
		registry.register(RegistrationMode.class, Binder62.INSTANCE);
		registry.register(ComposerImpl.class, HandlerRegistrar0.INSTANCE);
		registry.register(Detail.class, DeviceUtil.INSTANCE);
		registry.register(Message65.class, Binder65.INSTANCE);
		registry.register(BizMessageType.class, Binder66.INSTANCE);
		// ThreeItemBinderC is loaded here at the latest, and its static block runs three steps
		// numbered 1 to 3.
		registry.register(Message67.class, ThreeItemBinderC.INSTANCE);
		registry.register(Message68.class, Binder68.INSTANCE);
		registry.register(Message69.class, Binder69.INSTANCE);
		// BitFlags is abstract and has only static members, so only its Class object is used as
		// the key, with no BitFlags instance.
		registry.register(BitFlags.class, Binder70.INSTANCE);
		registry.register(MutableState.class, ProtoAdapterT0.INSTANCE);
		registry.register(Message72.class, Binder72.INSTANCE);
		registry.register(Message73.class, ContentPaddingDefaults.INSTANCE);
		registry.register(Message74.class, IntImage.INSTANCE);
		registry.register(PlaybackState.class, ConfigFlags.INSTANCE);
		registry.register(ConnectionOptions.class, Binder76.INSTANCE);
		registry.register(Message77.class, BillingFormMode.INSTANCE);
		registry.register(SessionStubHolder.class, Binder78.INSTANCE);
		registry.register(Message79.class, Binder79.INSTANCE);
		registry.register(Message80.class, State.INSTANCE);
		registry.register(Message81.class, Binder81.INSTANCE);
		// ElevenItemBinder is loaded here, running eleven steps numbered 1 to 11.
		registry.register(Message82.class, ElevenItemBinder.INSTANCE);
		registry.register(MediaRequestFactory.class, Binder83.INSTANCE);
		registry.register(Message84.class, Binder84.INSTANCE);
		registry.register(Message85.class, Binder85.INSTANCE);
		registry.register(Message86.class, Binder86.INSTANCE);
		registry.register(BitStreamParser.class, Binder87.INSTANCE);
		registry.register(ObjectEquality.class, Binder88.INSTANCE);
		registry.register(Message89.class, Binder89.INSTANCE);
		registry.register(HashTableUtil.class, Binder90.INSTANCE);
		registry.register(Message91.class, Binder91.INSTANCE);
		registry.register(Message92.class, BizRegistry2E.INSTANCE);
		registry.register(ConsentScreenKt.class, Binder93.INSTANCE);
		registry.register(Message94.class, Binder94.INSTANCE);
		registry.register(Message95.class, Binder95.INSTANCE);
		registry.register(Message96.class, RomDetector.INSTANCE);
		registry.register(Message97.class, Binder97.INSTANCE);
		registry.register(Message98.class, Binder98.INSTANCE);
		registry.register(ThrowableSuppressor.class, Binder99.INSTANCE);
		registry.register(Message100.class, Binder100.INSTANCE);
		registry.register(Message101.class, Binder101.INSTANCE);
		// OneItemBinderB, like OneItemBinder, runs one step numbered 1 when loaded.
		registry.register(Message102.class, OneItemBinderB.INSTANCE);
		registry.register(ComponentProviderKt.class, Binder103.INSTANCE);
		registry.register(Message104.class, Binder104.INSTANCE);
		registry.register(Message105.class, Binder105.INSTANCE);
		registry.register(CloudSearchRequest.class, Binder106.INSTANCE);
		registry.register(Message107.class, Binder107.INSTANCE);
		// Message108 comes from the model package through the import, not from app.bridge7.
		registry.register(Message108.class, BizRegistry3B.INSTANCE);
		registry.register(Message109.class, Binder109.INSTANCE);
		registry.register(Message110.class, ExtrasHolder.INSTANCE);
		registry.register(Message111.class, Binder111.INSTANCE);
		registry.register(Message112.class, Binder112.INSTANCE);
		registry.register(Message113.class, Binder113.INSTANCE);
		registry.register(Message114.class, Binder114.INSTANCE);
		registry.register(Message115.class, Binder115.INSTANCE);
		registry.register(Message116.class, Binder116.INSTANCE);
		registry.register(SpanCollector.class, Binder117.INSTANCE);
		// ThreeItemBinder runs three steps, numbers 1 to 3.
		registry.register(Message118.class, ThreeItemBinder.INSTANCE);
		registry.register(Message119.class, Binder119.INSTANCE);
		registry.register(Message120.class, PaymentSheetEvent.INSTANCE);
		registry.register(Message121.class, Binder121.INSTANCE);
		registry.register(Message122.class, PaymentSheetAction.INSTANCE);
		registry.register(TextStyleState.class, Binder123.INSTANCE);
		registry.register(Message124.class, Binder124.INSTANCE);
		registry.register(Message125.class, Binder125.INSTANCE);
		registry.register(Message126.class, Binder126.INSTANCE);
		registry.register(Message127.class, Binder127.INSTANCE);
		registry.register(Message128.class, Binder128.INSTANCE);
		registry.register(DateMapper.class, BizRegistry2B.INSTANCE);
		registry.register(StepOwner.class, Binder130.INSTANCE);
		registry.register(Message131.class, BizRegistry3C.INSTANCE);
		registry.register(Message132.class, Binder132.INSTANCE);
		registry.register(Message133.class, ContentLambda.INSTANCE);
		registry.register(Message134.class, Binder134.INSTANCE);
		registry.register(Message135.class, TextEditState.INSTANCE);
		registry.register(Message136.class, Binder136.INSTANCE);
		registry.register(ResultKt.class, Binder137.INSTANCE);
		registry.register(Message138.class, Binder138.INSTANCE);
		registry.register(Message139.class, MandateActionRef.INSTANCE);
		registry.register(Message140.class, Binder140.INSTANCE);
		registry.register(Message141.class, Binder141.INSTANCE);
		registry.register(TextMeasurer.class, ProtoAdapterS0.INSTANCE);
		registry.register(ResourceAttrReader.class, Binder143.INSTANCE);
		registry.register(FontLoadCallback.class, ProtoAdapterS2.INSTANCE);
		registry.register(Message145.class, ProtoAdapterT2.INSTANCE);
		registry.register(Message146.class, Binder146.INSTANCE);
		registry.register(Message147.class, CacheEntryState.INSTANCE);
		registry.register(Message148.class, Binder148.INSTANCE);
		registry.register(Message149.class, Binder149.INSTANCE);
		registry.register(Message150.class, Binder150.INSTANCE);
		registry.register(ScreenHost.class, Binder151.INSTANCE);
		registry.register(Message152.class, Binder152.INSTANCE);
		registry.register(Message153.class, Binder153.INSTANCE);
		registry.register(Message154.class, Binder154.INSTANCE);
		registry.register(ArrangementConverters.class, ApiRegistrarTriple.INSTANCE);
		registry.register(Message156.class, Binder156.INSTANCE);
		registry.register(Message157.class, Binder157.INSTANCE);
		registry.register(ImageSizeUtil.class, Binder158.INSTANCE);
		registry.register(Message159.class, Binder159.INSTANCE);
		registry.register(Message160.class, Binder160.INSTANCE);
		registry.register(Message161.class, LogUtil.INSTANCE);
		registry.register(Message162.class, StateKeys.INSTANCE);
		registry.register(Message163.class, Binder163.INSTANCE);
		registry.register(Message164.class, Binder164.INSTANCE);
		registry.register(SheetStateProviderKt.class, Binder165.INSTANCE);
		registry.register(Message166.class, Binder166.INSTANCE);
		registry.register(Message167.class, Binder167.INSTANCE);
		registry.register(Message168.class, Binder168.INSTANCE);
		registry.register(Message169.class, Binder169.INSTANCE);
		registry.register(Message170.class, Binder170.INSTANCE);
		registry.register(Message171.class, Binder171.INSTANCE);
		registry.register(Message172.class, Binder172.INSTANCE);
		registry.register(MediaControllerInterface.class, CryptoUtil.INSTANCE);
		registry.register(Message174.class, Binder174.INSTANCE);
		registry.register(ParcelCreator.class, Binder175.INSTANCE);
		// TwoItemBinder runs two steps, numbers 1 and 2.
		registry.register(Message176.class, TwoItemBinder.INSTANCE);
		registry.register(Message177.class, Binder177.INSTANCE);
		registry.register(ModalSheetKt.class, HandlerHolder.INSTANCE);
		// ProfileBinder runs six steps, numbers 1 to 6.
		registry.register(Message179.class, ProfileBinder.INSTANCE);
		// ThreeItemBinderB runs three steps, numbers 1 to 3.
		registry.register(Message180.class, ThreeItemBinderB.INSTANCE);
		registry.register(Message181.class, Binder181.INSTANCE);
		registry.register(Message182.class, Binder182.INSTANCE);
		registry.register(Message183.class, Binder183.INSTANCE);
		registry.register(Message184.class, Binder184.INSTANCE);
		registry.register(Message185.class, LifecycleObserverHolder.INSTANCE);
		registry.register(Message186.class, ProtoAdapterT1.INSTANCE);
		registry.register(Message187.class, Binder187.INSTANCE);
		registry.register(Message188.class, Binder188.INSTANCE);
		registry.register(FormSectionRenderer.class, ProtoAdapterS1.INSTANCE);
		registry.register(Message190.class, Binder190.INSTANCE);
		registry.register(Message191.class, Binder191.INSTANCE);
		registry.register(Message192.class, Binder192.INSTANCE);
		registry.register(Message193.class, Binder193.INSTANCE);
		registry.register(Message194.class, ProtoAdapterR3.INSTANCE);
		registry.register(Message195.class, Binder195.INSTANCE);
		registry.register(Message196.class, Binder196.INSTANCE);
		registry.register(BusRouteSearcher.class, Binder197.INSTANCE);
		registry.register(Completer.class, AdIdBinder.INSTANCE);
		registry.register(Message199.class, Binder199.INSTANCE);
		// Last of the 200 pairs. A line added after it runs only once every handler above has been
		// read and loaded.
		registry.register(Message200.class, Binder200.INSTANCE);
	}

	/**
	 * Both branches cast to byte[] and return the same reference, so mode does not change the
	 * result. A byte array comes back unchanged, null comes back as null, and any other object
	 * throws ClassCastException. For example, apply(new byte[]{1, 2}) on either shared instance
	 * returns that very array.
	 */
	@Override
	public Object apply(Object t) {
		switch(mode) {
			case 2:
				return (byte[])t;
			default:
				return (byte[])t;
		}
	}

	/**
	 * Accepts any int. Only 2 has its own case in apply, and the two shared objects use 1 and 0,
	 * both of which fall to default.
	 */
	public Codec(int mode) {
		this.mode = mode;
	}
	
	/**
	 * Set once per object in the constructor. Declaring it below its uses is legal, because
	 * instance fields may be read in any method or constructor of the class.
	 */
	public final int mode;
}
