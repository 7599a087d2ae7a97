package com.valrinor.ui.main.panel.maps.all.offline.usecases
