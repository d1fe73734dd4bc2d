package app.m4u.token.repository;

/**
 * Written from its one user (app.di6.DiModule, which binds it to RenlaTraRepositoryImpl): the partner token
 * repository. No caller asks anything of it yet.
 */
public interface RenlaTraRepository {
}
