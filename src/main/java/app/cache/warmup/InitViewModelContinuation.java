package app.cache.warmup;

import H4.z_2;

import l4.n_2;

import x4.p_2;

public final class InitViewModelContinuation extends r4.h_2 implements p_2 {
    public final /* synthetic */ SpecialInstructionViewModel viewModel;

    public InitViewModelContinuation(SpecialInstructionViewModel specialInstructionViewModel, p4.f_2 dVar) {
        super(2, dVar);
        this.viewModel = specialInstructionViewModel;
    }

    @Override 
    public final p4.f_2 create(Object obj, p4.f_2 dVar) {
        return new InitViewModelContinuation(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitViewModelContinuation cacheWarmupJob = (InitViewModelContinuation) create((z_2) obj, (p4.f_2) obj2);
        n_2 unit = n_2.a;
        cacheWarmupJob.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        q4.a aVar = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        SpecialInstructionViewModel specialInstructionViewModel = this.viewModel;
        specialInstructionViewModel.mutableText.i(specialInstructionViewModel.repository.pendingToken);
        return n_2.a;
    }
}
