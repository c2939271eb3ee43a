package app.cache.warmup;

import H4.z_2;

import app.checkout5.CheckoutManager;

import event.Event2;

import l4.n_2;

import app.points3.CheckoutResult;

import x4.p_2;

public final class SaveInstructionsContinuation extends r4.h_2 implements p_2 {
    public final /* synthetic */ SpecialInstructionViewModel viewModel;
    public final /* synthetic */ String text;

    public SaveInstructionsContinuation(SpecialInstructionViewModel specialInstructionViewModel, String str, p4.f_2 dVar) {
        super(2, dVar);
        this.viewModel = specialInstructionViewModel;
        this.text = str;
    }

    @Override 
    public final p4.f_2 create(Object obj, p4.f_2 dVar) {
        return new SaveInstructionsContinuation(this.viewModel, this.text, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveInstructionsContinuation cacheWarmupJob = (SaveInstructionsContinuation) create((z_2) obj, (p4.f_2) obj2);
        n_2 unit = n_2.a;
        cacheWarmupJob.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        q4.a aVar = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        SpecialInstructionViewModel specialInstructionViewModel = this.viewModel;
        CheckoutManager repository = specialInstructionViewModel.repository;
        repository.pendingToken = this.text;
        repository.notifyCartChanged();
        specialInstructionViewModel.mutableResult.i(new Event2(new CheckoutResult(Boolean.TRUE, null, null)));
        return n_2.a;
    }
}
