package fm.here.ui.features.profile

import app.core.aa1 as ProfileModel

// Value source observed through snapshotFlow in ProfileContentLambda
internal class ProfileCountLambda(
    private val model: ProfileModel,
) : () -> Int {
    /**
     * snapshotFlow only re-emits when snapshot state read here changes.
     */
    override operator fun invoke(): Int {
        return model.count.value
    }
}
