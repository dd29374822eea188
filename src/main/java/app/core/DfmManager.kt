/*
 * Loads dynamic feature modules into Koin and hands out the advanced feature instance they
 * provide. At construction a coroutine turns the split install manager's installed-module updates
 * into a state flow, logs non-empty lists and collects a flow built from NewModulesBlock with
 * ModuleInstaller. ModuleInstaller loads each received module's Koin module, then publishes the
 * ADVANCED instance and calls SplitLoader.install per tracked context. fetch returns that instance
 * at once if cached, otherwise requests the install and suspends until it is published.
 */
package app.core

import android.content.Context
import android.os.SystemClock
import com.google.android.play.core.ktx.requestInstall
import com.google.android.play.core.splitinstall.SplitInstallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

class DfmManager(
   private val contextSource: ActivityTracker,
   private val scope: CoroutineScope,
   private val logger: KoinAppDelegate,
   private val splitManager: SplitInstallManager,
) : ValueSource {
   /**
    * Null until ModuleInstaller resolves the ADVANCED instance; installModule suspends until it
    * becomes non-null.
    */
   private val advancedState = MutableStateFlow<AdvancedFeatures?>(null)

   init {
      // UNDISPATCHED runs this block on the constructing thread up to its first suspension, so the
      // state flow is already started when init returns.
      scope.launch(start = CoroutineStart.UNDISPATCHED) {
         val moduleUpdates = splitManager.installedModules()
         // Eagerly starts sharing at once, seeded with the manager's current installedModules, so
         // modules already installed are seen without waiting for an update.
         val installedModules = moduleUpdates.stateIn(scope, SharingStarted.Eagerly, splitManager.installedModules)
         val loggedModules = installedModules
            .filter { it.isNotEmpty() }
            .onEach {
               Logger2.tree.tag("DfmManager")
               Logger2.tree.info("Installed modules: $it")
            }
         flow(NewModulesBlock(emptyArray<String>(), loggedModules))
            .collect(ModuleInstaller())
      }
   }

   override suspend fun fetch(): Result<AdvancedFeatures> =
      installModule(ModuleType.ADVANCED, advancedState)

   // Returns the cached value, or installs the feature module and waits until its value is set.
   suspend fun installModule(
      moduleType: ModuleType,
      moduleState: MutableStateFlow<AdvancedFeatures?>,
   ): Result<AdvancedFeatures> {
      moduleState.value?.let { return Result.success(it) }
      return runCatching {
         val start = SystemClock.elapsedRealtime()
         splitManager.requestInstall(listOf(moduleType.moduleName), emptyList())
         val elapsed = (SystemClock.elapsedRealtime() - start).toInt()
         Logger2.tree.tag("DfmManager")
         Logger2.tree.info("Installed ${moduleType.moduleName} in $elapsed ms")
         // The install request returning is not enough: this waits for ModuleInstaller to publish
         // the instance, and any exception from the install or this wait becomes a failed Result.
         moduleState.first { it != null }!!
      }
   }

   inner class ModuleInstaller : FlowCollector<List<ModuleType>> {
      override suspend fun emit(value: List<ModuleType>) {
         for (moduleType in value) {
            val name = moduleType.moduleName
            val loader = moduleType.loader
            // The module is exposed by a static method of a class in the feature module.
            val module = Class.forName(loader.first).getDeclaredMethod(loader.second).invoke(null) as Module
            KoinAppDelegate.logger.info("Adding $name module..")
            val start = SystemClock.elapsedRealtime()
            val registry = logger.koinApplication.koin
            registry.loadModules(listOf(module))
            val elapsed = (SystemClock.elapsedRealtime() - start).toInt()
            KoinAppDelegate.logger.info("Added $name module in $elapsed ms")
         }

         // Runs only after every module in the list has been loaded, so the Koin lookup can find
         // the ADVANCED definition; other module types publish nothing.
         for (moduleType in value) {
            when (moduleType) {
               ModuleType.ADVANCED ->
                  advancedState.value = GlobalContext.get().get<Any>(moduleType.type, null, null) as AdvancedFeatures
               else -> {}
            }
         }

         // Uses the contexts in createdFlow at this moment; contexts created later are not passed
         // to SplitLoader here.
         for (context in contextSource.createdFlow.value as Set<Context>) {
            SplitLoader.install(context)
         }
      }
   }

   companion object
}
