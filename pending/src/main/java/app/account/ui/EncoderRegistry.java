/*
 * Maps a fixed list of key classes to singleton objects, and also works as an Encoder that passes
 * byte arrays through. A caller hands an EncoderRegistration to registerEncoders, which makes 164
 * register calls into it in a fixed order. Reading each INSTANCE field initializes that value
 * class if it has not been initialized yet, so the tag-building static blocks of the registrar
 * classes shown alongside this one run then at the latest. Separately, the class keeps three
 * preset objects with ids 1 to 3 and a lazily built shared one with id 0. Calling encode on any of
 * them returns its argument cast to byte[].
 */
package app.account.ui;

import config.EncoderRegistration;
import transform.Encoder;

/**
 * The id chosen at construction is the only state an object holds, and encode is the only method
 * that reads it.
 */
public final class EncoderRegistry implements Encoder {
    /**
     * Stays null until getInstance runs. It is public and not final, so code can also assign it
     * directly, and readers should call getInstance before reading it.
     */
    public static EncoderRegistry instance;
    /**
     * These three are built when the class is initialized, in declaration order, with ids 1, 2 and
     * 3. They differ only in id, and encode gives the same result for all of them.
     */
    public static final EncoderRegistry modeOne = new EncoderRegistry(1);
    public static final EncoderRegistry modeTwo = new EncoderRegistry(2);
    public static final EncoderRegistry modeThree = new EncoderRegistry(3);
    /**
     * Set once in the constructor. In encode, 2 has its own case and every other value, including
     * 0 from getInstance, takes the default branch.
     */
    public final int id;

    /**
     * Accepts any int without checking, so ids outside 0 to 3 are allowed and behave like the
     * others in encode.
     */
    public EncoderRegistry(int id) {
        this.id = id;
    }

    // Lazily creates the shared instance.
    public static synchronized void getInstance() {
        // Only the first call builds anything. Later calls see a non-null field and leave it as it
        // is, even if it was assigned directly to an object with another id.
        if (instance == null) {
            // Uses id 0, which none of the three presets has, so this object can be told apart
            // from them by id.
            instance = new EncoderRegistry(0);
        }
    }

    /**
     * Makes one register call per pair in source order, with no checks and no early exit. Whatever
     * register does with a repeated key is up to EncoderRegistration, and an exception thrown
     * there stops the remaining calls. A null registration throws NullPointerException on the
     * first call, and every object runs the same list whatever its id.
     */
    public void registerEncoders(EncoderRegistration registration) {
        // Each line reads a value class's static INSTANCE field, and the first such read
        // initializes that class and runs its static initializer.
        registration.register(FirebaseUtil.class, Encoder1.INSTANCE);
        registration.register(AnimationHelper.class, Encoder2.INSTANCE);
        registration.register(EncoderKtModel.class, EncoderKt.INSTANCE);
        registration.register(Encoder4Model.class, Encoder4.INSTANCE);
        registration.register(Helpers.class, Encoder5.INSTANCE);
        registration.register(ViewUtils.class, Encoder6.INSTANCE);
        registration.register(SensorHelper.class, BizRegistrar5C.INSTANCE);
        registration.register(ImageUtil.class, BizRegistrar5A.INSTANCE);
        registration.register(ComposeHelpers.class, Encoder9.INSTANCE);
        registration.register(NavigationHelper.class, Encoder10.INSTANCE);
        registration.register(FlowUtil.class, Encoder11.INSTANCE);
        registration.register(LegacyAnalyticsHelper.class, DeviceInfoCache.INSTANCE);
        registration.register(ClipboardHelper.class, BizRegistrar6.INSTANCE);
        registration.register(NotificationHelper.class, Encoder14.INSTANCE);
        registration.register(HapticUtil.class, AdIdBinder.INSTANCE);
        registration.register(CryptoUtilModel.class, CryptoUtil.INSTANCE);
        registration.register(NetworkUtil.class, BizRegistrar1.INSTANCE);
        registration.register(Encoder18Model.class, Encoder18.INSTANCE);
        registration.register(Encoder19Model.class, Encoder19.INSTANCE);
        registration.register(MandateScreenHelperModel.class, MandateScreenHelper.INSTANCE);
        registration.register(Encoder21Model.class, Encoder21.INSTANCE);
        registration.register(FontHelper.class, Callback2.INSTANCE);
        registration.register(StringUtils.class, OneEntryEncoderConfigA.INSTANCE);
        registration.register(TileUtils.class, Encoder24.INSTANCE);
        registration.register(Encoder25Model.class, Encoder25.INSTANCE);
        registration.register(EncoderHelper.class, Encoder26.INSTANCE);
        registration.register(AttachmentUtils.class, Encoder27.INSTANCE);
        registration.register(DateTimeHelper.class, Encoder28.INSTANCE);
        registration.register(Encoder29Model.class, Encoder29.INSTANCE);
        registration.register(Encoder30Model.class, Encoder30.INSTANCE);
        registration.register(Encoder31Model.class, Encoder31.INSTANCE);
        registration.register(SessionUtil.class, Encoder32.INSTANCE);
        registration.register(AuthHelper.class, HandlerRegistrarSix.INSTANCE);
        registration.register(LayoutUtils.class, Encoder34.INSTANCE);
        registration.register(Encoder35Model.class, Encoder35.INSTANCE);
        registration.register(Encoder36Model.class, Encoder36.INSTANCE);
        registration.register(StorageHelper.class, Encoder37.INSTANCE);
        registration.register(SystemUtils.class, Encoder38.INSTANCE);
        registration.register(Encoder39Model.class, Encoder39.INSTANCE);
        registration.register(Encoder40Model.class, Encoder40.INSTANCE);
        registration.register(Encoder41Model.class, Encoder41.INSTANCE);
        registration.register(Encoder42Model.class, Encoder42.INSTANCE);
        registration.register(SharedPreferencesHelper.class, Encoder43.INSTANCE);
        registration.register(Encoder44Model.class, Encoder44.INSTANCE);
        registration.register(Encoder45.class, BizRegistrar2C.INSTANCE);
        registration.register(Encoder46Model.class, Encoder46.INSTANCE);
        registration.register(ConnectivityUtil.class, Encoder47.INSTANCE);
        registration.register(UriUtils.class, Encoder48.INSTANCE);
        registration.register(Encoder49Model.class, Encoder49.INSTANCE);
        registration.register(Encoder50.class, ThreeEntryEncoderConfigA.INSTANCE);
        registration.register(TorchHelper.class, CacheEntryState.INSTANCE);
        registration.register(LifecycleUtil.class, ThreeEntryEncoderConfigB.INSTANCE);
        registration.register(GestureHelper.class, ThreeEntryEncoderConfigC.INSTANCE);
        registration.register(Encoder54.class, ThreeEntryEncoderConfigD.INSTANCE);
        // Reading ThreeTypeRegistrar.INSTANCE runs that class's static block, which builds Message
        // registrations with tags 1 to 3; its invoke throws on any input.
        registration.register(Encoder55.class, ThreeTypeRegistrar.INSTANCE);
        registration.register(Encoder56Model.class, Encoder56.INSTANCE);
        registration.register(Encoder57.class, HandlerRegistrarOne.INSTANCE);
        registration.register(Encoder58.class, CallbackKey.INSTANCE);
        registration.register(BundleUtils.class, ScopeUpdateScope.INSTANCE);
        registration.register(RegistrationState.class, RomType.INSTANCE);
        registration.register(ContextFactory.class, BizRegistrar3D.INSTANCE);
        registration.register(Encoder62Model.class, Encoder62.INSTANCE);
        registration.register(Encoder63Model.class, Encoder63.INSTANCE);
        registration.register(Encoder64.class, State.INSTANCE);
        registration.register(BizRegistrar3AModel.class, BizRegistrar3A.INSTANCE);
        registration.register(JsonHelper.class, BizRegistrar5B.INSTANCE);
        registration.register(Encoder67Model.class, Encoder67.INSTANCE);
        registration.register(PackageInfoUtil.class, Encoder68.INSTANCE);
        registration.register(HashUtil.class, BizRegistrar3C.INSTANCE);
        registration.register(Encoder70.class, BizRegistrar7.INSTANCE);
        registration.register(Encoder71.class, MediaControllerInterface.INSTANCE);
        registration.register(Encoder72Model.class, Encoder72.INSTANCE);
        registration.register(Encoder73Model.class, Encoder73.INSTANCE);
        registration.register(Encoder74.class, BusRouteSearcher.INSTANCE);
        registration.register(Encoder75Model.class, Encoder75.INSTANCE);
        registration.register(Encoder76Model.class, Encoder76.INSTANCE);
        registration.register(Encoder77Model.class, Encoder77.INSTANCE);
        registration.register(Encoder78Model.class, Encoder78.INSTANCE);
        registration.register(Encoder79Model.class, Encoder79.INSTANCE);
        registration.register(MetricsCollector.class, ActionOwner.INSTANCE);
        registration.register(Encoder81.class, TwelveEntryEncoderConfig.INSTANCE);
        registration.register(SpanContext.class, BizRegistrar10.INSTANCE);
        registration.register(Encoder83Model.class, Encoder83.INSTANCE);
        registration.register(Encoder84Model.class, Encoder84.INSTANCE);
        registration.register(Encoder85Model.class, Encoder85.INSTANCE);
        registration.register(Encoder86Model.class, Encoder86.INSTANCE);
        registration.register(Encoder87Model.class, Encoder87.INSTANCE);
        registration.register(Encoder88Model.class, Encoder88.INSTANCE);
        registration.register(Encoder89.class, SettingsStore.INSTANCE);
        registration.register(Encoder90.class, BizRegistrar2E.INSTANCE);
        registration.register(BatteryUtil.class, ProtoConfigThreeTagsB.INSTANCE);
        registration.register(Encoder92.class, BizRegistrar2D.INSTANCE);
        registration.register(LoggerWrapper.class, FiveEntryEncoderConfig.INSTANCE);
        registration.register(Encoder94.class, ExtrasHolder.INSTANCE);
        registration.register(Encoder95Model.class, Encoder95.INSTANCE);
        registration.register(Encoder96.class, RegistryD0.INSTANCE);
        registration.register(Encoder97.class, ConfigFlags.INSTANCE);
        registration.register(RomDetectorModel.class, RomDetector.INSTANCE);
        registration.register(ExecutionHistory.class, Encoder99.INSTANCE);
        registration.register(FlavorHelper.class, Encoder100.INSTANCE);
        registration.register(Encoder101Model.class, Encoder101.INSTANCE);
        registration.register(Encoder102.class, ProtoConfigOneTagA.INSTANCE);
        registration.register(Encoder103Model.class, Encoder103.INSTANCE);
        registration.register(Encoder104Model.class, Encoder104.INSTANCE);
        registration.register(Encoder105Model.class, Encoder105.INSTANCE);
        registration.register(Encoder106Model.class, Encoder106.INSTANCE);
        registration.register(Encoder107Model.class, Encoder107.INSTANCE);
        registration.register(Encoder108Model.class, Encoder108.INSTANCE);
        registration.register(Encoder109Model.class, Encoder109.INSTANCE);
        registration.register(Encoder110Model.class, Encoder110.INSTANCE);
        registration.register(ContentResolverHelper.class, Encoder111.INSTANCE);
        registration.register(Encoder112Model.class, Encoder112.INSTANCE);
        registration.register(Encoder113Model.class, Encoder113.INSTANCE);
        registration.register(Encoder114Model.class, Encoder114.INSTANCE);
        registration.register(ThreadUtils.class, BizRegistrar2B.INSTANCE);
        registration.register(DeviceHelper.class, BizRegistrar2A.INSTANCE);
        registration.register(ActivityUtils.class, Encoder117.INSTANCE);
        registration.register(Encoder118Model.class, Encoder118.INSTANCE);
        registration.register(ProtoConfigTwoTagsAModel.class, ProtoConfigTwoTagsA.INSTANCE);
        registration.register(Encoder120Model.class, Encoder120.INSTANCE);
        registration.register(Encoder121Model.class, Encoder121.INSTANCE);
        registration.register(Encoder122Model.class, Encoder122.INSTANCE);
        registration.register(Encoder123.class, SessionStubHolder.INSTANCE);
        registration.register(Encoder124Model.class, Encoder124.INSTANCE);
        registration.register(Encoder125Model.class, Encoder125.INSTANCE);
        registration.register(Encoder126Model.class, Encoder126.INSTANCE);
        registration.register(Encoder127Model.class, Encoder127.INSTANCE);
        registration.register(Encoder128Model.class, Encoder128.INSTANCE);
        registration.register(Encoder129Model.class, Encoder129.INSTANCE);
        registration.register(MetricsProvider.class, LogUtil.INSTANCE);
        registration.register(Encoder131Model.class, Encoder131.INSTANCE);
        registration.register(ClickSpeedGesture.class, Encoder132.INSTANCE);
        registration.register(SaverProvider.class, PressGestureAction.INSTANCE);
        registration.register(ObjectFactory.class, Encoder134.INSTANCE);
        registration.register(BeforeAfterEvent.class, Encoder135.INSTANCE);
        registration.register(Encoder136Model.class, Encoder136.INSTANCE);
        registration.register(Encoder137Model.class, Encoder137.INSTANCE);
        registration.register(Encoder138Model.class, Encoder138.INSTANCE);
        registration.register(ConfirmationFactories.class, ContentLambda.INSTANCE);
        registration.register(Encoder140Model.class, Encoder140.INSTANCE);
        registration.register(Encoder141Model.class, Encoder141.INSTANCE);
        registration.register(Encoder142Model.class, Encoder142.INSTANCE);
        // Reading TwoTypeRegistrar.INSTANCE runs its static block, which builds registrations with
        // tags 1 and 2 for Message.
        registration.register(Encoder143.class, TwoTypeRegistrar.INSTANCE);
        registration.register(Encoder144Model.class, Encoder144.INSTANCE);
        registration.register(Encoder145Model.class, Encoder145.INSTANCE);
        registration.register(ProtoConfigThreeTagsDModel.class, ProtoConfigThreeTagsD.INSTANCE);
        registration.register(ProtoConfigEightTagsModel.class, ProtoConfigEightTags.INSTANCE);
        registration.register(ContextFinder.class, Encoder148.INSTANCE);
        registration.register(Encoder149Model.class, Encoder149.INSTANCE);
        registration.register(TwoEntryEncoderConfigCModel.class, TwoEntryEncoderConfigC.INSTANCE);
        registration.register(ProtoConfigThreeTagsAModel.class, ProtoConfigThreeTagsA.INSTANCE);
        registration.register(ProtoConfigThreeTagsCModel.class, ProtoConfigThreeTagsC.INSTANCE);
        registration.register(Encoder153Model.class, Encoder153.INSTANCE);
        registration.register(Encoder154Model.class, Encoder154.INSTANCE);
        registration.register(Encoder155Model.class, Encoder155.INSTANCE);
        registration.register(StatsRecordModel.class, StatsRecord.INSTANCE);
        registration.register(Encoder157Model.class, Encoder157.INSTANCE);
        registration.register(Encoder158.class, MutableState.INSTANCE);
        // Reading SixTypeRegistrar.INSTANCE runs its static block, which builds six Message
        // registrations with tags 1 to 6.
        registration.register(Encoder159.class, SixTypeRegistrar.INSTANCE);
        // Reading FiveTypeRegistrar.INSTANCE runs its static block, which builds five Message
        // registrations with tags 1 to 5.
        registration.register(Encoder160.class, FiveTypeRegistrar.INSTANCE);
        registration.register(Encoder161Model.class, Encoder161.INSTANCE);
        registration.register(Encoder162Model.class, Encoder162.INSTANCE);
        registration.register(Encoder163.class, MediaPayload.INSTANCE);
        // This is the last of the 164 pairs. Where a new line is placed decides when register sees
        // the pair and when its value class gets initialized.
        registration.register(Encoder164.class, RequestEncoder.INSTANCE);
    }

    /**
     * Both branches do the same cast, so the result is the argument itself typed as byte[]. A
     * byte[] comes back unchanged, null comes back as null, and any other value, for example a
     * String, throws ClassCastException.
     */
    @Override
    public Object encode(Object value) {
        switch (id) {
            case 2:
                // Taken for id 2, for example by modeTwo.
                return (byte[]) value;
            default:
                // Taken for ids 0, 1, 3 and any other value. The cast does not copy the array, so
                // the caller gets back the same array object it passed in.
                return (byte[]) value;
        }
    }
}
