package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Types that first-commit files of app.core name and that no file holds (GUIDE 'Filling a missing name' 3), written
// from those files (issue 29, second pass): each has only the members its callers use or override.

/** The value PassThroughFirstArg hands back. */
interface AbsOkioTypeAdapter

/** What EventRecord implements: an event's type and time. */
abstract class AbstractEventRecord {
    abstract fun getEventType(): Int
    abstract fun getEventTimestamp(): Long
}

/** A lambda of a given arity (UnitLambda and the like extend it). */
abstract class ArityLambda<R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity)

/** What a PresenterFactory creates. */
interface ActivityWindowMetrics

abstract class AppContextBase

/** ProfileTheme2.Colors' background. */
interface BackgroundBrush

interface BaseEffect

abstract class BaseInstance

/** What NopLogger implements. */
abstract class BaseLogger {
    abstract fun getName(): String
    abstract fun log(msg: String)
    abstract fun flush()
}

interface BaseMarker

interface BaseStore

abstract class BaseValue

/** FeatureSettings' base: a camera mode and the bit depth it needs. */
object CameraModeConfig {
    abstract class Settings {
        abstract fun getCameraMode(): Int
        abstract fun getRequiredMaxBitDepth(): Int
    }
}

interface ChatSoundBase

interface Client

/** The comparison FunctionComparator calls. */
interface ComparisonFunction : Function2<Any?, Any?, Any?>

interface ContentItem

/** What a ModelFactory creates. */
interface ContentModel

/** The context SoundCacheDirProvider reads its cache folder from. */
abstract class ContextHolder(@JvmField val context: Context)

abstract class CoreLayer

interface DeclarationMarker

/** What ThrowableCallback disposes of its state through. */
interface DisposableState {
    fun dispose(state: Any?)
}

/** The item mapper IndexedMapper2 calls. */
interface ElementMapper : Function1<Any?, Any?>

/** The failure callback FailureCallback runs. */
interface FailureAction : Function0<Unit>

interface FormField

interface HandlerEvent

interface HeldValue

interface HolderTarget

/** The item content ComposableContent2 draws. */
interface ItemContentProvider {
    fun itemContent(index: Int, item: Any?, composer: Composer, changed: Int)
}

/** An item whose name ItemNameMapper turns into a MessageId. */
interface ItemSummary {
    fun getName(): String
}

interface LayoutInfo

interface ListEntry

interface ListProvider

interface ListSource

/** A track of a MediaGroup. */
interface MediaTrack {
    fun seekTo(position: Long)
}

interface PayloadEntry

/** A picker's result: the picked item's uri. */
interface PickResult {
    fun getUri(): Uri?
}

abstract class PlaceholderBase

interface ProvidedService

interface ReceiverScope

/** A receiver ReceiverRegistrar registers. */
abstract class RegisteredReceiver : BroadcastReceiver()

interface RegistryValue

interface RenderItem

interface RequestContext

interface ResultEntry

interface ResultRequest

interface ScopeProvider2

interface ScreenContract

interface SearchResultItem

interface ServiceDescriptor

interface SharedComponent

interface SharedInstance

interface SharedService

interface SharedSurfaceHolder

interface SingletonValue

interface SinkEvent

interface SlotBase

/** The chat id ContentBuilderLambda reads. */
interface SourceProvider {
    fun get(): String
}

interface SourceState

abstract class StubBase

interface SyntaxNode

interface TaskExecutor

interface ThemeConfig

interface UriRoute

/** A condition FixedFlag answers with its fixed value. */
interface BooleanCondition {
    fun isSatisfied(): Boolean
    fun isSatisfiedBy(context: ConditionContext): Boolean
}

interface ConditionContext

interface Segment

interface BoundValue

interface CombinableValue

interface ValueName

interface ConversionInput

interface ConvertedResult

interface ElementOwner

interface RootElement

interface ElementSource<E>

interface ElementStore

interface KeyedTokenSet<K, A>

interface TokenRange<K>

interface Resolvable

interface ResolvedType

interface ResolvedValue

interface ResolveSource

/** The list ListIndexMapper reads by index, and the item transform it applies. */
interface ContactList : List<Any?>

interface ItemTransform : Function1<Any?, Any?>

/** The list ListItemMapper5 reads by index, and the item mapping it applies. */
interface MappedList : List<Any?>

interface ListItemMapping : Function1<Any?, Any?>

/** What a RequestHandler processes. */
interface RequestPayload

/** Scoped definitions that the first commit's Scoped* wrappers run before their callback. */
interface RoomViewModelCreator : x45<Scope, ParametersHolder, Any?>

interface ScopedValueProducer : Function2<Scope, ParametersHolder, Any?>

interface ScopedComponentFactory : Function2<Scope, ParametersHolder, Any?>

/** An element KeyedElementMapper keys by user id. */
abstract class KeyedElement(@JvmField val key: String)

interface ValueEntry

interface LabeledEntry

interface StateSource<T>

interface BoardState

/** The service LazyKoinResolver resolves from its scope. */
interface InjectedService

open class SharedPrimary

open class SharedSecondary
