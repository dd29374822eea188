package app.core

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's on-demand feature modules (Play feature delivery), as DfmManager installs and loads them:
 * the split's [moduleName], the class and static method in the split that give its Koin module
 * ([loader]), and the type DfmManager resolves from it once it is loaded.
 */
enum class ModuleType(val moduleName: String, val loader: Pair<String, String>, val type: KClass<*>) {
    ADVANCED("advanced", "fm.here.advanced.AdvancedModule" to "getModule", AdvancedFeatures::class),
}

/**
 * Emits, for each set of installed module names, the module types installed since the last set
 * (starting after [known]), so each module is loaded once.
 */
class NewModulesBlock(
    private val known: Array<String>,
    private val installed: Flow<Set<String>>,
) : suspend (FlowCollector<List<ModuleType>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ModuleType>>) {
        val seen = known.toMutableSet()
        installed.collect { names ->
            val added = ModuleType.entries.filter { it.moduleName in names && it.moduleName !in seen }
            seen += names
            if (added.isNotEmpty()) collector.emit(added)
        }
    }
}

/** Makes a newly installed split's code and resources available to a running context (Play's SplitCompat). */
object SplitLoader {
    fun install(context: Context): Boolean = SplitCompat.install(context)
}
