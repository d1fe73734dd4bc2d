package app.m4u.token.usecase;

/**
 * Written from its one user (app.di6.DiModule, which binds it to RenlaTraRequestUseCaseImpl): the partner token
 * request. No caller asks anything of it yet.
 */
public interface RenlaTraRequestUseCase {
}
