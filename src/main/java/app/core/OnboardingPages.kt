package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/**
 * The onboarding screen as OnboardingContent (OnboardingComposablesKt) lays it out: the pages of [state] in a
 * pager that follows the page the presenter asks for, dots for the pages over them, the current page's actions
 * under them, a banner while a step has failed and a fading overlay while one is saved.
 */
@Composable
fun OnboardingPages(state: OnboardingState, modifier: Modifier) {
    val steps = remember(state.hasName) { OnboardingStep.of(state) }
    val pager = rememberPagerState { steps.size }
    val step = steps.getOrNull(pager.currentPage) ?: return
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(state.requestedPage) {
        val page = state.requestedPage ?: return@LaunchedEffect
        keyboard?.hide()
        pager.scrollToPage(page)
    }
    val bannerState = remember { BannerState() }
    val hasErrors = state.errors.isNotEmpty()
    val error = stringResource(R.string.error_onboarding_step_failed)
    LaunchedEffect(hasErrors) { if (hasErrors) bannerState.show(error) }
    AppScaffold(
        topBar = { PagerIndicator(pager, steps.size) },
        modifier = modifier,
        bannerState = bannerState,
        bottomBar = { OnboardingBottomBar(state, step, pager.currentPage) },
    ) { padding ->
        HorizontalPager(pager, Modifier.padding(padding).fillMaxSize(), userScrollEnabled = false) { page ->
            OnboardingPage(state, steps[page])
        }
    }
    AnimatedVisibility(state.isLoading, Modifier.fillMaxSize(), enter = fadeIn(), exit = fadeOut()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** One dot per page, the current one larger. */
@Composable
fun PagerIndicator(pager: PagerState, count: Int, modifier: Modifier = Modifier) {
    Row(modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        repeat(count) { index ->
            val current = index == pager.currentPage
            Box(Modifier.size(if (current) 10.dp else 6.dp).background(if (current) Color.White else Color.Gray, CircleShape))
        }
    }
}

@Composable
private fun OnboardingPage(state: OnboardingState, step: OnboardingStep) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(step.title))
        Text(stringResource(step.description))
        when (step) {
            OnboardingStep.NAME -> OutlinedTextField(
                state.name, { state.eventSink(OnboardingEvent.SetName(it)) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.hint_name)) }, singleLine = true,
            )
            OnboardingStep.USERNAME -> {
                OutlinedTextField(
                    state.username.value, { state.eventSink(OnboardingEvent.SetUsername(it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.profile_label_username)) }, singleLine = true,
                )
                // As the profile editor shows a username's check.
                when (val username = state.username) {
                    is UsernameState.Valid -> Text(stringResource(R.string.profile_username_valid))
                    is UsernameState.Invalid -> Text(username.message ?: stringResource(R.string.profile_username_not_validated))
                    else -> Unit
                }
            }
            OnboardingStep.AVATAR, OnboardingStep.FINAL -> Unit
        }
    }
}

/** The current page's skip (where it has one) and primary action, enabled while the page may be submitted. */
@Composable
private fun OnboardingBottomBar(state: OnboardingState, step: OnboardingStep, page: Int) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
        if (step.skippable) {
            TextButton({ state.eventSink(OnboardingEvent.Skip(page)) }) { Text(stringResource(R.string.onboarding_skip)) }
        }
        val enabled = !state.isLoading && step.canSubmit(state)
        // Sent only while the page may be submitted.
        Button({ if (enabled) state.eventSink(OnboardingEvent.Submit(step, page)) }, enabled = enabled) {
            Text(stringResource(if (step == OnboardingStep.FINAL) R.string.onboarding_finish else R.string.onboarding_next))
        }
    }
}
