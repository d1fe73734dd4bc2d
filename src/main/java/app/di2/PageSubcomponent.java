package app.di2;

/**
 * Despite its name, bound to PackageOptionsFragment. Builder shares that type argument.
 */
public interface PageSubcomponent extends i.a.b<app.packages.inject.PackageOptionsFragment> {

  interface Builder extends i.a.b.a<app.packages.inject.PackageOptionsFragment> {}
}
