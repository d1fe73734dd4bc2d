package app.common.util.text.format.helper

/**
 * Written from its one user (app.di2.SessionStoreFactory, through UseCaseModule.createFormatHelper): the text format
 * helper that the use cases are handed. No caller asks a format of it yet.
 */
class FormatHelper
