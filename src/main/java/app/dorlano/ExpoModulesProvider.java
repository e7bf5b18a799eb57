/*
 * Supplies the fixed set of Expo packages, module classes and services that the runtime registers.
 * The package list and the module map are built once in static initializers and shared by every
 * caller. getModulesMap and getPackageList return those same stored instances on every call, while
 * getServices builds a new two-element list each time. Nothing is changed after the class loads,
 * so the order of calls does not matter and no instance state is involved.
 */
package app.dorlano;

import app.location.LocationModule;

import app.media.library.MediaModule;

import Fn.H_2;

import Gp.Q_2;

import Hn.D_2;

import Io.q1_2;

import Om.H3_2;

import Qm.F0_2;

import app.clipboard.ClipboardModule;

import kotlin.collections.MapsKt;

import expo.modules.adapters.react.ReactAdapterPackage;
import expo.modules.constants.ConstantsService;
import expo.modules.core.BasePackage;
import expo.modules.devlauncher.DevLauncherPackage;
import expo.modules.devmenu.DevMenuPackage;
import expo.modules.imageloader.ImageLoaderService;
import expo.modules.kotlin.edgeToEdge.EdgeToEdgePackage;
import expo.modules.kotlin.services.Service;
import expo.modules.linking.ExpoLinkingPackage;
import expo.modules.liveactivity.LiveActivityModule;
import expo.modules.localization.LocalizationPackage;
import expo.modules.logbox.ExpoLogBoxPackage;
import expo.modules.notifications.NotificationsPackage;
import expo.modules.notifications.badge.BadgeModule;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule;
import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;
import expo.modules.notifications.notifications.channels.NotificationChannelGroupManagerModule;
import expo.modules.notifications.notifications.channels.NotificationChannelManagerModule;
import expo.modules.notifications.notifications.emitting.NotificationsEmitter;
import expo.modules.notifications.notifications.handling.NotificationsHandler;
import expo.modules.notifications.notifications.presentation.ExpoNotificationPresentationModule;
import expo.modules.notifications.notifications.scheduling.NotificationScheduler;
import expo.modules.notifications.permissions.NotificationPermissionsModule;
import expo.modules.notifications.serverregistration.ServerRegistrationModule;
import expo.modules.notifications.tokens.PushTokenModule;
import expo.modules.notifications.topics.TopicSubscriptionModule;
import expo.modules.shareintent.ExpoShareIntentPackage;
import expo.modules.sharing.SharingPackage;
import expo.modules.statusbar.StatusBarPackage;
import expo.modules.taskManager.TaskManagerModule;
import expo.modules.taskManager.TaskManagerPackage;
import expo.modules.webbrowser.WebBrowserPackage;

import app.crypto2.X_2;

import app.ocr.PaddleOcrModule;

import java.util.List;
import java.util.Map;

import kn.B_2;

import kotlin.Pair;

import kp.C_2;

import on.M_2;

import app.filesystem.W2_2;

import rn.I0_2;

import app.ui.bridge.f5_2;

import app.expo.image.S0_2;

public final class ExpoModulesProvider implements On.l_2 {

   /**
    * Single companion instance, created together with the class.
    */
   public static final ExpoModulesProviderCompanion Companion = new ExpoModulesProviderCompanion();
   /**
    * Built once from a fixed array of fourteen package instances. Each package object is therefore
    * created at class load and the same objects are handed to every caller, in the order written
    * here.
    */
   public static final List<bn.d_2> packageList = er.o_2.j(new bn.d_2[]{new ExpoLogBoxPackage(), new DevLauncherPackage(), new DevMenuPackage(), new ExpoLinkingPackage(), new LocalizationPackage(), new ReactAdapterPackage(), new BasePackage(), new EdgeToEdgePackage(), new NotificationsPackage(), new ExpoShareIntentPackage(), new SharingPackage(), new StatusBarPackage(), new TaskManagerPackage(), new WebBrowserPackage()});
   /**
    * Keys are module classes and every value is null, so only the key set carries information. A
    * class listed twice would become one entry, because map keys are unique. The notification,
    * task manager, live activity and badge modules sit here next to the modules listed by short
    * name.
    */
   public static final Map<Class<? extends bo.a_2>, String> modulesMap = (Map) MapsKt.mapOf(new Pair[]{
           new Pair<>(Q_2.class, null), new Pair<>(f5_2.class, null), new Pair<>(app.closers.CloudIdQuery.class, null),
           new Pair<>(amap.places.AmapPlacesModule.class, null), new Pair<>(M_2.class, null), new Pair<>(Lm.k_2.class, null),
           new Pair<>(Nm.h_2.class, null), new Pair<>(H3_2.class, null), new Pair<>(F0_2.class, null),
           new Pair<>(ClipboardModule.class, null), new Pair<>(app.constants.ModuleHolder.class, null),
           new Pair<>(expo.modules.crypto.b_2.class, null), new Pair<>(X_2.class, null),
           new Pair<>(ln.d_2.class, null), new Pair<>(mn.a_2.class, null), new Pair<>(B_2.class, null),
           new Pair<>(documentpicker.DocumentPickerModule.class, null), new Pair<>(W2_2.class, null), new Pair<>(I0_2.class, null),
           new Pair<>(tn.e_2.class, null), new Pair<>(tn.i_2.class, null), new Pair<>(S0_2.class, null),
           new Pair<>(H_2.class, null), new Pair<>(D_2.class, null), new Pair<>(Nn.j_2.class, null),
           new Pair<>(xo.f_2.class, null), new Pair<>(zo.f_2.class, null), new Pair<>(LocationModule.class, null),
           new Pair<>(MediaModule.class, null), new Pair<>(q1_2.class, null), new Pair<>(cp.t_2.class, null),
           new Pair<>(BadgeModule.class, null), new Pair<>(ExpoBackgroundNotificationTasksModule.class, null),
           new Pair<>(ExpoNotificationCategoriesModule.class, null),
           new Pair<>(NotificationChannelGroupManagerModule.class, null),
           new Pair<>(NotificationChannelManagerModule.class, null), new Pair<>(NotificationsEmitter.class, null),
           new Pair<>(NotificationsHandler.class, null), new Pair<>(NotificationPermissionsModule.class, null),
           new Pair<>(ExpoNotificationPresentationModule.class, null),
           new Pair<>(NotificationScheduler.class, null), new Pair<>(ServerRegistrationModule.class, null),
           new Pair<>(PushTokenModule.class, null), new Pair<>(TopicSubscriptionModule.class, null),
           new Pair<>(AndroidXNotificationsChannelsProvider.class, null), new Pair<>(hp.g_2.class, null),
           new Pair<>(ip.o_2.class, null), new Pair<>(C_2.class, null), new Pair<>(mp.k_2.class, null),
           new Pair<>(np.l_2.class, null), new Pair<>(op.r_2.class, null), new Pair<>(propertyaccessors.X_2.class, null),
           new Pair<>(qp.l_2.class, null), new Pair<>(TaskManagerModule.class, null),
           new Pair<>(app.video.metadata.VideoMetadataModule.class, null), new Pair<>(Dp.h_2.class, null), new Pair<>(Fp.u_2.class, null),
           new Pair<>(LiveActivityModule.class, null), new Pair<>(PaddleOcrModule.class, null),
           new Pair<>(app.voice.VoiceCaptureModule.class, null)});

   /**
    * Holds no per-instance state; all data lives in the static fields.
    */
   public ExpoModulesProvider() {
   }

   @Override
   public Map<Class<? extends bo.a_2>, String> getModulesMap() {
      return modulesMap;
   }

   @Override
   public List<Class<? extends Service>> getServices() {
      return er.o_2.j(new Class[]{ConstantsService.class, ImageLoaderService.class});
   }

    /**
     * Static accessor, so the package list can be read without creating a provider instance.
     */
    public static final List<bn.d_2> getPackageList() {
        return packageList;
    }
}
