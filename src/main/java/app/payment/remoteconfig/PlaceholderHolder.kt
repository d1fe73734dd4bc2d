package app.payment.remoteconfig
