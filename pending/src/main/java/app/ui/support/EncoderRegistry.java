/*
 * Holds the pairing of many record, helper and composable classes with the encoder meant for each,
 * plus a byte pass-through for the transform.Transformer hook. configure takes a config.Builder
 * and gives it one pair per call, always with the encoder's shared static INSTANCE. Reading each
 * INSTANCE initializes that encoder class the first time, so encoder static blocks run during
 * configure if nothing touched them earlier. apply returns its input cast to byte[] whatever mode
 * is set. Two registries can exist side by side: instance, built eagerly with mode 1, and
 * lazyInstance, built with mode 0 by getInstance.
 */
package app.ui.support;

import app.ui.chips.ChipComposables;
import app.ui.flags.FlagRecord;
import app.ui.hardware.DeviceRecord;
import app.ui.hardware.HardwareRecord;
import app.ui.locale.LocaleRecord;
import app.ui.state.PropertyRecord;
import app.ui.surface.SurfaceAnimations;

/**
 * The only per-object state is the final mode, so two registries differ in nothing else; configure
 * reads no fields at all and gives the same pairs whichever object runs it.
 */
public final class EncoderRegistry implements transform.Transformer{
	/**
	 * Stays null until getInstance first runs; it is public and not final, so code elsewhere may
	 * also assign it, and readers see whatever was stored last.
	 */
	public static EncoderRegistry lazyInstance;

    /**
     * Built when the class is initialized, with mode 1; getInstance does not reuse it but builds a
     * separate mode 0 object.
     */
    public final static EncoderRegistry instance = new EncoderRegistry(1);

    /**
     * Returns nothing, so callers must read lazyInstance after the call. The first call stores a
     * new mode 0 registry; later calls find it non-null and leave it unchanged.
     */
    public static void getInstance() {
        // Locking on the class object makes the null check and the store one step, so two threads
        // calling at the same time create only one registry between them.
        synchronized (EncoderRegistry.class) {
            if (lazyInstance == null) {
                lazyInstance = new EncoderRegistry(0);
            }
        }
    }

	/**
	 * Any int is accepted by the constructor, with no range check. apply switches on it, but its
	 * case 2 and default branches do the same cast, so modes 0, 1 and 2 give the same result.
	 */
	public final int mode;
	public EncoderRegistry(int i){mode=i;}

	// Passes the already encoded bytes through unchanged.
	@Override
	public Object apply(Object in){
		// Example: instance has mode 1, which matches no case and falls to default, returning the
		// very array it was given. A null input casts to null and is returned as null, while a
		// String input throws ClassCastException.
		switch (mode){
			case 2:{
				return (byte[])in;
			}
			default:{
				return (byte[])in;
			}
		}
	}

	/**
	 * Each call pairs one class literal with an encoder's static INSTANCE. Nothing from the
	 * builder is stored on the registry, so the same registry can configure several builders in
	 * turn.
	 */
	public void configure(config.Builder encoder){
		// Most pairs follow the pattern Type with TypeEncoder, but many below use encoders with
		// other names, so this method, not the class names, is where a type's encoder is found.
		encoder.register(SessionRecord.class,SessionRecordEncoder.INSTANCE);
		encoder.register(ContentConfig.class,ContentConfigEncoder.INSTANCE);
		encoder.register(RequestRecord.class,RequestRecordEncoder.INSTANCE);
		encoder.register(ModelMappersKt.class,ModelMappersKtEncoder.INSTANCE);
		encoder.register(ResponseRecord.class,ResponseRecordEncoder.INSTANCE);
		encoder.register(AttemptRecord.class,AttemptRecordEncoder.INSTANCE);
		encoder.register(CryptoObjectFactory.class,CryptoObjectFactoryEncoder.INSTANCE);
		encoder.register(StatusCallbackHelper.class,StatusCallbackHelperEncoder.INSTANCE);
		encoder.register(OutcomeRecord.class,OutcomeRecordEncoder.INSTANCE);
		encoder.register(TimingRecord.class,TimingRecordEncoder.INSTANCE);
		encoder.register(OptionRecord.class,OptionRecordEncoder.INSTANCE);
		encoder.register(SettingRecord.class,SettingRecordEncoder.INSTANCE);
		encoder.register(SummaryRecord.class,SummaryRecordEncoder.INSTANCE);
		encoder.register(FlowUtils.class,FlowUtilsEncoder.INSTANCE);
		encoder.register(DetailRecord.class,DetailRecordEncoder.INSTANCE);
		encoder.register(LayoutUtils.class,LayoutUtilsEncoder.INSTANCE);
		encoder.register(OriginRecord.class,OriginRecordEncoder.INSTANCE);
		// ReferenceRecord goes to BizHandlerSetTripleC, one of seven BizHandlerSet encoders here
		// (Single, Triple, TripleB, TripleC, Septuple, Octuple, Pentadecuple), each paired with a
		// type whose name does not match it.
		encoder.register(ReferenceRecord.class,BizHandlerSetTripleC.INSTANCE);
		// Reading SequenceEncoderD.INSTANCE runs that class's static block, which makes three a_2
		// calls with field numbers 3, 4 and 5. Its encode never completes normally, so a
		// StyleResolver sent through this pair always ends in an exception.
		encoder.register(StyleResolver.class,SequenceEncoderD.INSTANCE);
		encoder.register(PropertyNames.class,BizHandlerSetSingle.INSTANCE);
		encoder.register(ContextHolder.class,ContextHolderEncoder.INSTANCE);
		encoder.register(ValueWrapper.class,FormatSerializer.INSTANCE);
		encoder.register(WrapperHolder.class,WrapperHolderEncoder.INSTANCE);
		encoder.register(TargetRecord.class,TargetRecordEncoder.INSTANCE);
		encoder.register(SourceRecord.class,SourceRecordEncoder.INSTANCE);
		encoder.register(RangeRecord.class,RangeRecordEncoder.INSTANCE);
		encoder.register(CountRecord.class,CountRecordEncoder.INSTANCE);
		encoder.register(ResultRecord.class,ResultRecordEncoder.INSTANCE);
		encoder.register(FailureRecord.class,FailureRecordEncoder.INSTANCE);
		encoder.register(ActivityTransitions.class,ActivityTransitionsEncoder.INSTANCE);
		encoder.register(ContextDragUtils.class,ContextDragUtilsEncoder.INSTANCE);
		encoder.register(MathUtil.class,MathUtilEncoder.INSTANCE);
		encoder.register(ComposeStates.class,ComposeStatesEncoder.INSTANCE);
		encoder.register(ScreenUtils.class,ScreenUtilsEncoder.INSTANCE);
		encoder.register(EntryRecord.class,EntryRecordEncoder.INSTANCE);
		encoder.register(ItemRecord.class,ItemRecordEncoder.INSTANCE);
		encoder.register(TaskAwaiter.class,TaskAwaiterEncoder.INSTANCE);
		encoder.register(HandleRecord.class,SingleHandlerA.INSTANCE);
		encoder.register(StepRecord.class,StepRecordEncoder.INSTANCE);
		encoder.register(StageRecord.class,StageRecordEncoder.INSTANCE);
		encoder.register(ChannelFactory.class,ChannelFactoryEncoder.INSTANCE);
		encoder.register(PhaseRecord.class,PhaseRecordEncoder.INSTANCE);
		encoder.register(TraceRecord.class,TraceRecordEncoder.INSTANCE);
		encoder.register(CameraPositionMapper.class,CameraPositionMapperEncoder.INSTANCE);
		encoder.register(UsageRecord.class,UsageRecordEncoder.INSTANCE);
		encoder.register(FeatureRecord.class,FeatureRecordEncoder.INSTANCE);
		encoder.register(CursorQuery.class,CursorQueryEncoder.INSTANCE);
		// HeaderRecord goes to ProtoSerializerT1; the ProtoSerializer encoders used in this method
		// are T1, S1, R4, S4, R2, 4 and 2, each tied to one type only.
		encoder.register(HeaderRecord.class,ProtoSerializerT1.INSTANCE);
		encoder.register(StreamCopyKt.class,StreamCopyKtEncoder.INSTANCE);
		encoder.register(InputRecord.class,InputRecordEncoder.INSTANCE);
		encoder.register(OutputRecord.class,OutputRecordEncoder.INSTANCE);
		encoder.register(FrameRecord.class,FrameRecordEncoder.INSTANCE);
		encoder.register(ImageRecord.class,ImageRecordEncoder.INSTANCE);
		encoder.register(RegionRecord.class,RegionRecordEncoder.INSTANCE);
		encoder.register(ButtonComposables.class,ButtonComposablesEncoder.INSTANCE);
		encoder.register(FabComposables.class,FabComposablesEncoder.INSTANCE);
		encoder.register(ModelRecord.class,ModelRecordEncoder.INSTANCE);
		encoder.register(DownloadRecord.class,DownloadRecordEncoder.INSTANCE);
		encoder.register(UploadRecord.class,UploadRecordEncoder.INSTANCE);
		// DeviceRecord, like HardwareRecord, LocaleRecord, PropertyRecord, FlagRecord,
		// ChipComposables and SurfaceAnimations, comes from an import; the types and encoders
		// named here without an import are found in app.ui.support itself.
		encoder.register(DeviceRecord.class,DeviceRecordEncoder.INSTANCE);
		encoder.register(BiometricUtils.class,BiometricUtilsEncoder.INSTANCE);
		encoder.register(PlatformRecord.class,PlatformRecordEncoder.INSTANCE);
		encoder.register(ScreenHost.class,ScreenHostEncoder.INSTANCE);
		encoder.register(RuntimeRecord.class,RuntimeRecordEncoder.INSTANCE);
		encoder.register(DropdownContent.class,DropdownContentEncoder.INSTANCE);
		encoder.register(LibraryRecord.class,LibraryRecordEncoder.INSTANCE);
		encoder.register(LoadingIndicatorComposables.class,TripleHandlerB.INSTANCE);
		encoder.register(PayloadRecord.class,SextupleHandler.INSTANCE);
		encoder.register(ScanRequestState.class,ScanRequestStateEncoder.INSTANCE);
		encoder.register(SettingsSnapshot.class,SettingsSnapshotEncoder.INSTANCE);
		// UiComponents goes to SequenceEncoderA, whose static block passes field numbers 1 to 3 on
		// Tagged; as with SequenceEncoderD, encoding through this pair throws for any value.
		encoder.register(UiComponents.class,SequenceEncoderA.INSTANCE);
		encoder.register(ProgressIndicatorKt.class,FourTypeRegistrar.INSTANCE);
		encoder.register(MediaControllerInterface.class,MediaControllerInterfaceEncoder.INSTANCE);
		// PropertyRecord goes to TypeRegistrar1; the TypeRegistrar encoders used here are numbered
		// 1, 3, 4, 5, 6 and 7, so none is numbered 2.
		encoder.register(PropertyRecord.class,TypeRegistrar1.INSTANCE);
		encoder.register(ColorConverter.class,ColorConverterEncoder.INSTANCE);
		encoder.register(LocaleRecord.class,LocaleRecordEncoder.INSTANCE);
		encoder.register(FlagRecord.class,TypeRegistrar4.INSTANCE);
		encoder.register(ShapeConverter.class,ShapeConverterEncoder.INSTANCE);
		encoder.register(LanguageRecord.class,LanguageRecordEncoder.INSTANCE);
		encoder.register(LabelRecord.class,LabelRecordEncoder.INSTANCE);
		encoder.register(MetricRecord.class,TypeRegistrar7.INSTANCE);
		encoder.register(ScoreRecord.class,ScoreRecordEncoder.INSTANCE);
		encoder.register(SnapshotRecord.class,StateHolder.INSTANCE);
		encoder.register(ThresholdRecord.class,ThresholdRecordEncoder.INSTANCE);
		encoder.register(CounterRecord.class,TypeRegistrar5.INSTANCE);
		encoder.register(LatencyRecord.class,LatencyRecordEncoder.INSTANCE);
		encoder.register(DurationRecord.class,DurationRecordEncoder.INSTANCE);
		encoder.register(DrawableUtil.class,DrawableUtilEncoder.INSTANCE);
		encoder.register(StatusRecord.class,StatusRecordEncoder.INSTANCE);
		encoder.register(ErrorRecord.class,ErrorRecordEncoder.INSTANCE);
		encoder.register(CustomerMapper.class,CustomerMapperEncoder.INSTANCE);
		encoder.register(WarningRecord.class,WarningRecordEncoder.INSTANCE);
		encoder.register(StatsUtils.class,StatsUtilsEncoder.INSTANCE);
		encoder.register(HardwareRecord.class,HardwareRecordEncoder.INSTANCE);
		// ColorSpaceUtils is paired with LogUtil, which is passed as an encoder's INSTANCE like
		// every other second argument here.
		encoder.register(ColorSpaceUtils.class,LogUtil.INSTANCE);
		encoder.register(SignalRecord.class,ProtoSerializerS1.INSTANCE);
		encoder.register(PipelineRecord.class,PipelineRecordEncoder.INSTANCE);
		encoder.register(BatchRecord.class,BatchRecordEncoder.INSTANCE);
		encoder.register(PropertyReferences.class,PropertyReferencesEncoder.INSTANCE);
		encoder.register(ComposeResources.class,ComposeResourcesEncoder.INSTANCE);
		encoder.register(IconResource.class,IconResourceEncoder.INSTANCE);
		encoder.register(MarkerRecord.class,SingleHandlerB.INSTANCE);
		encoder.register(ExtensionRecord.class,ExtensionRegistrar5.INSTANCE);
		encoder.register(TaskRecord.class,TaskRecordEncoder.INSTANCE);
		encoder.register(FocusedStateCollector.class,FocusedStateCollectorEncoder.INSTANCE);
		encoder.register(BadgedBoxContent.class,BadgedBoxContentEncoder.INSTANCE);
		encoder.register(RouteRecord.class,ProtoSerializerR4.INSTANCE);
		encoder.register(QueryRecord.class,QueryRecordEncoder.INSTANCE);
		encoder.register(LinkRecord.class,ProtoSerializerS4.INSTANCE);
		encoder.register(CacheRecord.class,CacheRecordEncoder.INSTANCE);
		// VisibilityMapper goes to PairEncoderH1; the other PairEncoder here, J2, is paired with
		// EdgeRecord.
		encoder.register(VisibilityMapper.class,PairEncoderH1.INSTANCE);
		encoder.register(ResourceReaders.class,ResourceReadersEncoder.INSTANCE);
		encoder.register(ButtonStyles.class,ButtonStylesEncoder.INSTANCE);
		encoder.register(CustomerSheetFactory.class,CustomerSheetFactoryEncoder.INSTANCE);
		encoder.register(StorageRecord.class,StorageRecordEncoder.INSTANCE);
		encoder.register(MemoryRecord.class,MemoryRecordEncoder.INSTANCE);
		encoder.register(PagerRenderer.class,PagerRendererEncoder.INSTANCE);
		encoder.register(FloatingToolbarRenderer.class,FloatingToolbarRendererEncoder.INSTANCE);
		encoder.register(NetworkRecord.class,NetworkRecordEncoder.INSTANCE);
		encoder.register(FinancialPaneUtils.class,FinancialPaneUtilsEncoder.INSTANCE);
		// NodeRecord goes to TripleEncoderJ3; the TripleEncoder encoders here are J3, I0, K0, I2
		// and H2, each given to one type.
		encoder.register(NodeRecord.class,TripleEncoderJ3.INSTANCE);
		encoder.register(EventUtils.class,EventUtilsEncoder.INSTANCE);
		encoder.register(ModalSheetUtils.class,ExtensionRegistrar0.INSTANCE);
		encoder.register(MaskViewComposables.class,ExtensionRegistrar4.INSTANCE);
		encoder.register(TrackingRecord.class,TrackingRecordEncoder.INSTANCE);
		encoder.register(DetectionRecord.class,DetectionRecordEncoder.INSTANCE);
		encoder.register(RollbackUtils.class,RollbackUtilsEncoder.INSTANCE);
		encoder.register(DynamicRangeUtils.class,ProtoSerializer4.INSTANCE);
		encoder.register(RecognitionRecord.class,RecognitionRecordEncoder.INSTANCE);
		encoder.register(CardBrandKt.class,CardBrandKtEncoder.INSTANCE);
		encoder.register(SegmentRecord.class,SegmentRecordEncoder.INSTANCE);
		encoder.register(SheetHelpersKt.class,SheetHelpersKtEncoder.INSTANCE);
		encoder.register(PositionRecord.class,PositionRecordEncoder.INSTANCE);
		encoder.register(GroupRecord.class,ThreeTypeRegistrar.INSTANCE);
		encoder.register(RadioButtons.class,RadioButtonsEncoder.INSTANCE);
		encoder.register(AreaRecord.class,AreaRecordEncoder.INSTANCE);
		encoder.register(SlotTableKt.class,SlotTableKtEncoder.INSTANCE);
		encoder.register(TextRecord.class,TextRecordEncoder.INSTANCE);
		encoder.register(MathUtils.class,MathUtilsEncoder.INSTANCE);
		encoder.register(StepOwner.class,StepOwnerEncoder.INSTANCE);
		encoder.register(MemberRecord.class,ExtensionRegistrar8.INSTANCE);
		encoder.register(NavigationBarComponents.class,BizHandlerSetTriple.INSTANCE);
		encoder.register(BlockRecord.class,BlockRecordEncoder.INSTANCE);
		encoder.register(TokenHolder.class,BizHandlerSetTripleB.INSTANCE);
		// BundleRecord goes to BizHandlerSetOctuple, while TokenHolder just above goes to
		// BizHandlerSetTripleB.
		encoder.register(BundleRecord.class,BizHandlerSetOctuple.INSTANCE);
		encoder.register(EmojiCallback.class,TripleEncoderI0.INSTANCE);
		encoder.register(ComposeDefaults.class,NineEncoderJ0.INSTANCE);
		encoder.register(ArrangementConverters.class,SingleHandlerC.INSTANCE);
		encoder.register(ArchiveRecord.class,ExtensionRegistrar2.INSTANCE);
		encoder.register(AssetRecord.class,ProtoSerializerR2.INSTANCE);
		encoder.register(ComposeLayouts.class,ComposeLayoutsEncoder.INSTANCE);
		encoder.register(ChipComposables.class,MapEncoderH0.INSTANCE);
		// PaymentHelpers goes to SequenceEncoderC, whose static block passes one descriptor, field
		// number 1 on Tagged, and whose encode also throws for any value.
		encoder.register(PaymentHelpers.class,SequenceEncoderC.INSTANCE);
		encoder.register(PairRecord.class,TwoTypeRegistrar.INSTANCE);
		encoder.register(ParcelWriter.class,ParcelWriterEncoder.INSTANCE);
		encoder.register(DrawableParcelUtils.class,DrawableParcelUtilsEncoder.INSTANCE);
		encoder.register(TextStyleState.class,TripleEncoderK0.INSTANCE);
		encoder.register(DividerRenderer.class,DividerRendererEncoder.INSTANCE);
		encoder.register(LineRecord.class,LineRecordEncoder.INSTANCE);
		// BoundsRecord is paired with BoundingBoxEncoder, so this type's encoder does not carry
		// the BoundsRecord name.
		encoder.register(BoundsRecord.class,BoundingBoxEncoder.INSTANCE);
		encoder.register(WordRecord.class,WordRecordEncoder.INSTANCE);
		encoder.register(SlotRecord.class,ProtoSerializer2.INSTANCE);
		encoder.register(SymbolRecord.class,SymbolRecordEncoder.INSTANCE);
		encoder.register(CellRecord.class,CellRecordEncoder.INSTANCE);
		// MediaStoreCursorMapper goes to QuadHandler, while QuadRecord further down uses
		// QuadEncoderK3.
		encoder.register(MediaStoreCursorMapper.class,QuadHandler.INSTANCE);
		encoder.register(PathResolver.class,SingleHandlerD.INSTANCE);
		encoder.register(PointRecord.class,PointRecordEncoder.INSTANCE);
		encoder.register(SyncSwitchComposables.class,SyncSwitchComposablesEncoder.INSTANCE);
		encoder.register(ShapeRecord.class,ShapeRecordEncoder.INSTANCE);
		encoder.register(QuadRecord.class,QuadEncoderK3.INSTANCE);
		encoder.register(AngleRecord.class,AngleRecordEncoder.INSTANCE);
		encoder.register(Completer.class,CompleterEncoder.INSTANCE);
		encoder.register(SurfaceAnimations.class,SurfaceAnimationsEncoder.INSTANCE);
		encoder.register(SizeRecord.class,SizeRecordEncoder.INSTANCE);
		encoder.register(AnimationValues.class,AnimationValuesEncoder.INSTANCE);
		encoder.register(SpanRecord.class,DoubleHandlerA.INSTANCE);
		encoder.register(RotationRecord.class,RotationRecordEncoder.INSTANCE);
		encoder.register(KeyRecord.class,SingleEncoderK2.INSTANCE);
		encoder.register(FormatRecord.class,FormatRecordEncoder.INSTANCE);
		encoder.register(TupleRecord.class,TripleHandlerA.INSTANCE);
		encoder.register(EdgeRecord.class,PairEncoderJ2.INSTANCE);
		encoder.register(CanvasZHelper.class,CanvasZHelperEncoder.INSTANCE);
		encoder.register(ParcelCreator.class,TripleEncoderI2.INSTANCE);
		encoder.register(PointerEventsHelper.class,TripleEncoderH2.INSTANCE);
		encoder.register(WeakRefHolderKt.class,TypeRegistrar6.INSTANCE);
		encoder.register(TaggedLogger.class,BizHandlerSetPentadecuple.INSTANCE);
		encoder.register(ImageAndStackUtils.class,TypeRegistrar3.INSTANCE);
		encoder.register(EditTextFinderKt.class,EditTextFinderKtEncoder.INSTANCE);
		encoder.register(SeriesRecord.class,BizHandlerSetSeptuple.INSTANCE);
		// SequenceRecord goes to SequenceEncoderB, whose static block makes the most a_2 calls of
		// the four sequence encoders: one for each field number from 1 to 14.
		encoder.register(SequenceRecord.class,SequenceEncoderB.INSTANCE);
		encoder.register(SliderLayout.class,SliderLayoutEncoder.INSTANCE);
		encoder.register(ModeRecord.class,ModeRecordEncoder.INSTANCE);
		encoder.register(QualityRecord.class,QualityRecordEncoder.INSTANCE);
		encoder.register(ProfileRecord.class,ProfileRecordEncoder.INSTANCE);
		encoder.register(VariantRecord.class,ExtensionRegistrar7.INSTANCE);
		encoder.register(EnvironmentRecord.class,EnvironmentRecordEncoder.INSTANCE);
		encoder.register(VersionRecord.class,VersionRecordEncoder.INSTANCE);
		encoder.register(ToggleButtonRenderer.class,ToggleButtonRendererEncoder.INSTANCE);
		encoder.register(InstallRecord.class,InstallRecordEncoder.INSTANCE);
		// Last pair: StringResources goes to ExtensionRegistrar9; the ExtensionRegistrar encoders
		// used in this method are numbered 0, 2, 4, 5, 7, 8 and 9.
		encoder.register(StringResources.class,ExtensionRegistrar9.INSTANCE);
	}
}
