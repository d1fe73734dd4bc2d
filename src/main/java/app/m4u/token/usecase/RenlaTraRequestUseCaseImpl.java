package app.m4u.token.usecase;

import app.m4u.token.repository.RenlaTraRepository;

/**
 * Written from its one user (app.di6.DiModule): works through the RenlaTraRepository that the same modules provide.
 */
public class RenlaTraRequestUseCaseImpl implements RenlaTraRequestUseCase {

    private final RenlaTraRepository repository;

    public RenlaTraRequestUseCaseImpl(RenlaTraRepository repository) {
        this.repository = repository;
    }
}
