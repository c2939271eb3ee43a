/*
 * Coroutine body that reads who manages the app and which legal pages exist, posts both to the
 * detail view model, then marks the load as done. create binds a fresh instance to the same view
 * model, invoke runs the body at once, and invokeSuspend does all the work without suspending. The
 * posting order matters to the page: managedSettings and legalPagesLiveData are set before
 * stateLiveData turns true.
 */
package app.ui.detail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.model.LegalInfo;
import app.model.ManagedBy;
import app.util2.AppUtils;

import coroutines.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class LoadLegalPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public LoadLegalPagesCoroutine(DetailViewModel detailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLegalPagesCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and returns Unit, since the body never suspends.
        LoadLegalPagesCoroutine coroutine = (LoadLegalPagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any value is posted.
        CoroutineUtils.throwOnFailure(obj);
        DetailViewModel detailViewModel = this.viewModel;
        ManagedBy managedBySettings = detailViewModel.settingsManager.getAppSettings().getManagedBySettings();
        // A missing setting becomes new ManagedBy(0), so managedSettings never receives null from
        // this body.
        ManagedBy managedBy = managedBySettings == null ? new ManagedBy(0) : managedBySettings;
        detailViewModel.managedSettings.setValue(managedBy);
        // The legal pages come from the repository's settings, a different source from the
        // settings manager read above.
        LegalInfo legalPages = detailViewModel.repository.getAppSettings().getLegalPages();
        // Legal pages without any page to show are posted as null.
        LegalInfo legalInfo = legalPages == null
                || !AppUtils.isNonEmpty(legalPages.getPolicy()) && !AppUtils.isNonEmpty(legalPages.getTerms())
                        && !AppUtils.isNonEmpty(legalPages.getGbpr()) ? null
                : legalPages;
        // Example: empty policy and terms with a non-empty gbpr keep the object; all three null or
        // empty post null.
        detailViewModel.legalPagesLiveData.setValue(legalInfo);
        // Set last, so a page that asks for a load while this is false finds both values already
        // posted once it turns true.
        detailViewModel.stateLiveData.setValue(true);
        return Unit.INSTANCE;
    }
}
